package app.workout2;

import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.Composer;
import core.UnitValue;
import functions.TwoArgFunction;
import functions.ValueCallback;
import java.util.List;

/**
 * Slot lambda that renders ReorderableList with the captured items, spacing, callback and item
 * content. The last constructor int is ignored, and the second invoke argument is only unboxed.
 */
public final class ListComposable implements TwoArgFunction {
    public final List items;
    public final float spacing;
    public final ValueCallback callback;
    public final TwoArgFunction content;

    public ListComposable(List list, float f, ValueCallback valueCallback, TwoArgFunction twoArgFunction, int i) {
        this.items = list;
        this.spacing = f;
        this.callback = valueCallback;
        this.content = twoArgFunction;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        WorkoutScreens.ReorderableList(this.items, this.spacing, this.callback, this.content, composer, b0_2.K(1));
        return UnitValue.INSTANCE;
    }
}
