/*
 * Calls a two-argument callback with a captured workout group and the R.string.standard_plans
 * resource id; both kinds make the same call.
 */
package app.workout2;




import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.music.WorkoutGroup;
import com.norvitia.valrotec.R;
public final class ResourceCallbackAction implements Function0 {
    // Selects the branch taken in invoke().
    public final int kind;
    public final Function2 callback;
    public final WorkoutGroup target;

    public ResourceCallbackAction(Function2 callback, WorkoutGroup target, int i) {
        this.kind = i;
        this.callback = callback;
        this.target = target;
    }

    @Override // functions.Function0
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                // The resource id is an int and reaches the callback boxed as an Integer on every
                // invoke.
                this.callback.invoke(this.target, R.string.standard_plans);
                break;
            default:
                this.callback.invoke(this.target, R.string.standard_plans);
                break;
        }
        return Unit.INSTANCE;
    }
}
