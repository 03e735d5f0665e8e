package app.workout.ui;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/**
 * Returns the current State value as a boxed Float. All variants are identical. A non-Number
 * value throws ClassCastException, and a null value throws NullPointerException.
 */
public final class FloatStateGetter implements Function0 {

    public final int variant;
    public final State state;

    public FloatStateGetter(State mediaState, int i) {
        this.variant = i;
        this.state = mediaState;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        State mediaState = this.state;
        switch (i) {
            case 0:
                return Float.valueOf(((Number) mediaState.getValue()).floatValue());
            case 1:
                return Float.valueOf(((Number) mediaState.getValue()).floatValue());
            case 2:
                return Float.valueOf(((Number) mediaState.getValue()).floatValue());
            default:
                return Float.valueOf(((Number) mediaState.getValue()).floatValue());
        }
    }
}
