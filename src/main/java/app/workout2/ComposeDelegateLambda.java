/*
 * Re-runs one of two stats composables with three captured callbacks when called with a Composer
 * and an Integer, choosing ReportsTabs for kind 0 and StatsOverview for any other kind.
 */
package app.workout2;





import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
public final class ComposeDelegateLambda implements Function2 {
    // Selects the branch taken in invoke().
    public final int kind;
    public final Function0 first;
    public final Function1 second;
    public final Function1 third;

    /**
     * kind comes from the last int argument, and the three callbacks reach either composable in
     * the order given here.
     */
    public ComposeDelegateLambda(Function0 actionCallback, Function1 valueCallback, Function1 valueCallback2, int i, int i2) {
        this.kind = i2;
        this.first = actionCallback;
        this.second = valueCallback;
        this.third = valueCallback2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // The Integer argument is unboxed and discarded, and the changed flags passed on
                // are always updateChangedFlags(1), whatever the caller's value.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeScreensKt.ReportsTabs(this.first, this.second, this.third, composer, updateChangedFlags);
                break;
            default:
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeScreensKt.StatsOverview(this.first, this.second, this.third, composer, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
