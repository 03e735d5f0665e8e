/*
 * Writes a boxed Double into a MutableDoubleState when invoked, for use as a value-change
 * callback.
 */
package app.workout.ui;

import androidx.compose.runtime.MutableDoubleState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DoubleStateSetter implements Function1 {

    public final int variant;
    public final MutableDoubleState state;

    public DoubleStateSetter(MutableDoubleState doubleState, int i) {
        this.variant = i;
        this.state = doubleState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        MutableDoubleState doubleState = this.state;
        // The argument must be a Double: a boxed Integer or Float throws ClassCastException and
        // null throws NullPointerException, before the state is touched.
        double doubleValue = ((Double) obj).doubleValue();
        // All six branches perform the same write, so every variant stores the value unchanged;
        // for example, 72.5 in gives 72.5 in the state.
        switch (i) {
            case 0:
                doubleState.setDoubleValue(doubleValue);
                break;
            case 1:
                doubleState.setDoubleValue(doubleValue);
                break;
            case 2:
                doubleState.setDoubleValue(doubleValue);
                break;
            case 3:
                doubleState.setDoubleValue(doubleValue);
                break;
            case 4:
                doubleState.setDoubleValue(doubleValue);
                break;
            default:
                doubleState.setDoubleValue(doubleValue);
                break;
        }
        return Unit.INSTANCE;
    }
}
