/*
 * Passes the current value of a double state to a callback; both kinds behave the same.
 */
package app.workout2;




import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableDoubleState;
public final class StateDoubleAction implements Function0 {
    // Selects the branch taken in invoke().
    public final int kind;
    public final Function1 callback;
    public final MutableDoubleState state;

    public StateDoubleAction(Function1 valueCallback, MutableDoubleState doubleState, int i) {
        this.kind = i;
        this.callback = valueCallback;
        this.state = doubleState;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The state is read on each invoke, not at construction, so the callback always
                // sees the latest value boxed as a Double, for example 72.5 if the state was set
                // to that just before.
                Double valueOf = this.state.getDoubleValue();
                this.callback.invoke(valueOf);
                return Unit.INSTANCE;
            default:
                Double valueOf2 = this.state.getDoubleValue();
                this.callback.invoke(valueOf2);
                return Unit.INSTANCE;
        }
    }
}
