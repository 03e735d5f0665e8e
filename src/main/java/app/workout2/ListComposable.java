/*
 * Re-runs PlanDayScreensKt.ReorderableList with a captured list, spacing, callback and item
 * content whenever invoked with a Composer. It discards the Integer argument and always forwards
 * updateChangedFlags(1).
 */
package app.workout2;




import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import java.util.List;

public final class ListComposable implements Function2 {
    public final List items;
    public final float spacing;
    public final Function1 callback;
    public final Function2 content;

    /**
     * The four fields map one to one onto ReorderableList's first four arguments.
     */
    public ListComposable(List list, float f, Function1 valueCallback, Function2 twoArgFunction, int i) {
        this.items = list;
        this.spacing = f;
        this.callback = valueCallback;
        this.content = twoArgFunction;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        PlanDayScreensKt.ReorderableList(this.items, this.spacing, this.callback, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
