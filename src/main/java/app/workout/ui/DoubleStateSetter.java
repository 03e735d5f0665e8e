package app.workout.ui;

import androidx.compose.runtime.o2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Unboxes the incoming value and passes it to h on the captured state. All variants are identical.
 */
public final class DoubleStateSetter implements Function1 {

    public final int variant;
    public final o2_2 state;

    public DoubleStateSetter(o2_2 doubleState, int i) {
        this.variant = i;
        this.state = doubleState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        o2_2 doubleState = this.state;
        // Unboxed before the switch, so a null or non-Double input fails before any write. For
        // example, an Integer throws ClassCastException.
        double doubleValue = ((Double) obj).doubleValue();
        switch (i) {
            case 0:
                doubleState.h(doubleValue);
                break;
            case 1:
                doubleState.h(doubleValue);
                break;
            case 2:
                doubleState.h(doubleValue);
                break;
            case 3:
                doubleState.h(doubleValue);
                break;
            case 4:
                doubleState.h(doubleValue);
                break;
            default:
                doubleState.h(doubleValue);
                break;
        }
        return Unit.INSTANCE;
    }
}
