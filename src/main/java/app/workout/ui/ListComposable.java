/*
 * Re-runs either a stats chart (variant 0) or a weight picker (any other variant) with the same
 * stored list, double, flag and two callbacks when called with a Composer and a Number.
 */
package app.workout.ui;

import androidx.compose.runtime.Composer;
import app.ads.DialogComposablesKt;
import app.charts.ChartStats;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListComposable implements Function2 {

    public final int variant;
    public final List items;
    public final double value;
    public final boolean flag;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    /**
     * changed is ORed with 1 before updateChangedFlags, so a stored 0 is sent as 1 and a stored 6
     * as 7.
     */
    public final int changed;

    public ListComposable(List list, double d, boolean z, Function1 function1, Function1 function12, int i, int i2) {
        // The variant is the last constructor argument, after changed.
        this.variant = i2;
        this.items = list;
        this.value = d;
        this.flag = z;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The Number argument is cast only to check its type; its value is discarded.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ChartStats.statsChart(this.items, this.value, this.flag, this.firstCallback, this.secondCallback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Arguments go to both targets in the same order.
                DialogComposablesKt.WeightPicker(this.items, this.value, this.flag, this.firstCallback, this.secondCallback, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
