/*
 * Recomposition callback that calls daysLeftProgress again with the stored title and content ints
 * and the Composer given as the first argument.
 */
package app.workout2;



import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class PlanCardContent implements Function2 {
    public final int $content;
    public final int $title;

    public PlanCardContent(int title, int content, int flags) {
        $title = title;
        $content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        Composables.daysLeftProgress(this.$title, this.$content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
