/*
 * Click handler that writes a fixed Boolean into a MutableState and then runs an action. Variants
 * 0 through 4 write true, and every other value writes false. The written value never depends on
 * the current state, so repeated calls write the same value each time.
 */
package app.workout.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagAction implements Function0 {

    /**
     * 0 to 4 give true; any other value, including negatives, gives false.
     */
    public final int variant;
    public final Function0 action;
    public final MutableState state;

    /**
     * Both constructors set the same three fields and differ only in parameter order; in each, the
     * variant comes last.
     */
    public SetFlagAction(MutableState mutableState, Function0 action, int i) {
        this.variant = i;
        this.state = mutableState;
        this.action = action;
    }

    public SetFlagAction(Function0 action, MutableState mutableState, int i) {
        this.variant = i;
        this.action = action;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Boolean bool = Boolean.TRUE;
                MutableState mutableState = this.state;
                // The state is written before the action runs, so the action sees the new flag; if
                // the action throws, the state change remains.
                mutableState.setValue(bool);
                this.action.invoke();
                break;
            case 1:
                Boolean bool2 = Boolean.TRUE;
                MutableState mutableState2 = this.state;
                mutableState2.setValue(bool2);
                this.action.invoke();
                break;
            case 2:
                Boolean bool3 = Boolean.TRUE;
                MutableState mutableState3 = this.state;
                mutableState3.setValue(bool3);
                this.action.invoke();
                break;
            case 3:
                this.state.setValue(Boolean.TRUE);
                this.action.invoke();
                break;
            case 4:
                Boolean bool4 = Boolean.TRUE;
                MutableState mutableState4 = this.state;
                mutableState4.setValue(bool4);
                this.action.invoke();
                break;
            case 5:
                // From variant 5 on, the flag is cleared instead of set; for example, variant 9
                // writes false and then calls the action.
                Boolean bool5 = Boolean.FALSE;
                MutableState mutableState5 = this.state;
                mutableState5.setValue(bool5);
                this.action.invoke();
                break;
            case 6:
                // Variants 6 and 7 went through WorkoutScreens.setFlag, which is setValue.
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                break;
            case 7:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                break;
            case 8:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                break;
            case 9:
                Boolean bool6 = Boolean.FALSE;
                MutableState mutableState6 = this.state;
                mutableState6.setValue(bool6);
                this.action.invoke();
                break;
            case 10:
                Boolean bool7 = Boolean.FALSE;
                MutableState mutableState7 = this.state;
                mutableState7.setValue(bool7);
                this.action.invoke();
                break;
            // Variants 11 and up, and negatives, end here and write false.
            default:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
