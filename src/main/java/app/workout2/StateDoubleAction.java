package app.workout2;

import androidx.compose.runtime.o2_2;
import core.UnitValue;
import functions.ActionCallback;
import functions.ValueCallback;

/**
 * Reads the Double from the state when invoked, not when constructed, and passes it to the
 * callback. Both kind values behave identically.
 */
public final class StateDoubleAction implements ActionCallback {
    // Selects the branch taken in invoke().
    public final int kind;
    public final ValueCallback callback;
    public final o2_2 state;

    public StateDoubleAction(ValueCallback valueCallback, o2_2 doubleState, int i) {
        this.kind = i;
        this.callback = valueCallback;
        this.state = doubleState;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Double valueOf = this.state.g();
                this.callback.invoke(valueOf);
                return UnitValue.INSTANCE;
            default:
                Double valueOf2 = this.state.g();
                this.callback.invoke(valueOf2);
                return UnitValue.INSTANCE;
        }
    }
}
