/*
 * Reacts to a list layout snapshot by finding the laid-out item nearest the viewport centre and
 * reporting the value at that item's index through two callbacks. For kinds 0 and 1 the items are
 * a List of Doubles: the first callback gets the raw value and the second gets it either unchanged
 * or converted, depending on the boolean flag. Any other kind treats the items as a HeightRange of
 * inch values. It reports the inch count first and then either the same count or a value parsed
 * from a feet-and-inches string. It returns Unit.INSTANCE without suspending.
 */
package app.workout.ui;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.Iterator;
import java.util.List;

import collections.ListUtils;
import coroutines.Continuation;
import app.coroutines.SuspendFunction;
import height.HeightComposables;
import lazylist.ItemBounds;
import lazylist.ListLayoutInfo;
import ranges.HeightRange;
import app.workout.util.AppUtils;

public final class NearestValueAction implements SuspendFunction {
    public final int kind;
    public final Iterable items;
    public final Function1 onPrimaryUnitFlip;
    public final Function1 isMetric;
    public final boolean onSecondaryUnitFlip;

    public NearestValueAction(Iterable iterable, Function1 valueCallback, boolean z,
                              Function1 valueCallback2, int i) {
        this.kind = i;
        this.items = iterable;
        this.onPrimaryUnitFlip = valueCallback;
        this.onSecondaryUnitFlip = z;
        this.isMetric = valueCallback2;
    }

    @Override
    public final Object invoke(Object obj, Continuation continuation) {
        ListLayoutInfo listLayoutInfo = (ListLayoutInfo) obj;
        int topOffset = listLayoutInfo.topOffset;
        // Viewport centre is topOffset plus half of bottomOffset, e.g. topOffset 0 and
        // bottomOffset 600 give 300.
        int i = (listLayoutInfo.bottomOffset / 2) + topOffset;
        // Find the item whose center lies closest to the viewport center
        Iterator it2 = ((Iterable) listLayoutInfo.items).iterator();
        Object next;
        // An empty layout leaves next null, so neither callback runs.
        if (!it2.hasNext()) {
            next = null;
        } else {
            next = it2.next();
            // With a single item it is chosen without measuring any distance.
            if (it2.hasNext()) {
                ItemBounds lastOrNull = (ItemBounds) next;
                int offset = lastOrNull.offset;
                // Distance from item centre to viewport centre: offset 250 with size 100 gives
                // centre 300, distance 0 against a centre of 300.
                int abs = Math.abs(((lastOrNull.size / 2) + offset) - i);
                while (true) {
                    Object next2 = it2.next();
                    ItemBounds lastOrNull2 = (ItemBounds) next2;
                    int offset2 = lastOrNull2.offset;
                    int abs2 = Math.abs(((lastOrNull2.size / 2) + offset2) - i);
                    // Strict comparison keeps the earlier item when two distances tie.
                    if (abs > abs2) {
                        abs = abs2;
                        next = next2;
                    }
                    if (!it2.hasNext())
                        break;
                }
            }
        }
        ItemBounds itemBounds = (ItemBounds) next;
        if (itemBounds != null) {
            switch (kind) {
                case 0:
                case 1: {
                    // getOrNull gives null for an index outside the list, and then nothing is
                    // reported.
                    Double value = (Double) ListUtils.getOrNull(itemBounds.index,
                            (List) items);
                    if (value != null) {
                        double doubleValue = value.doubleValue();
                        Double d = new Double(doubleValue);
                        onPrimaryUnitFlip.invoke(d);

                        double valueInLbs;
                        if (!this.onSecondaryUnitFlip) {
                            // Divides by 2.2046 and floors to one decimal: 154.0 gives 69.854…,
                            // times 10 is 698.54, floored to 698, so 69.8.
                            double roundedKg = Math.floor((doubleValue / 2.2046) * 10.0) / 10.0;
                            valueInLbs = roundedKg;
                        } else {
                            valueInLbs = doubleValue;
                        }

                        Double valueToSend = new Double(valueInLbs);
                        isMetric.invoke(valueToSend);
                    }
                    break;
                }
                default: {
                    // Items are heights in inches, offset by the range start
                    HeightRange heightRange = (HeightRange) items;
                    // The layout index is shifted by the range start before coerceIn, e.g. index
                    // 10 with first 60 gives 70.
                    int inches = AppUtils.coerceIn(itemBounds.index + heightRange.first, heightRange);
                    Integer inchesValue = new Integer(inches);
                    onPrimaryUnitFlip.invoke(inchesValue);
                    // 70 inches splits into 5 feet and 10 inches, building the string "5 10" whose
                    // parsed result is cast to int.
                    int feet = inches / 12;
                    int remainingInches = inches % 12;
                    int converted = !this.onSecondaryUnitFlip
                            ? (int) HeightComposables.parseFeetInches(feet + " " + remainingInches)
                            : inches;
                    Integer convertedValue = new Integer(converted);
                    isMetric.invoke(convertedValue);
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
