/*
 * Reports the current label resource id to a callback, then advances the label held in an int
 * state.
 */
package app.workout2;




import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;
import com.norvitia.valrotec.R;
public final class ToggleLabelAction implements Function0 {
    // Selects the branch taken in invoke().
    public final int kind;
    public final Function1 callback;
    public final MutableIntState label;

    public ToggleLabelAction(Function1 valueCallback, MutableIntState intState, int i) {
        this.kind = i;
        this.callback = valueCallback;
        this.label = intState;
    }

    @Override // functions.Function0
    public final Object invoke() {
        int i = this.kind;
        MutableIntState intState = this.label;
        Unit unitValue = Unit.INSTANCE;
        switch (i) {
            // Kind 0 toggles: pause becomes resume, and any other id, resume included, becomes
            // pause. The callback always sees the label from before the change.
            case 0:
                int i2 = R.string.pause;
                Integer valueOf = intState.getIntValue();
                this.callback.invoke(valueOf);
                intState.setIntValue(intState.getIntValue() == i2 ? R.string.resume : i2);
                return unitValue;
            default:
                int i3 = R.string.next;
                Integer valueOf2 = intState.getIntValue();
                this.callback.invoke(valueOf2);
                // Kind 1 steps: finish stays finish, next becomes done, and any other id, done
                // included, becomes next. So labels cycle next, done, next until something sets
                // finish.
                if (intState.getIntValue() != R.string.finish) {
                    if (intState.getIntValue() == i3) {
                        i3 = R.string.done;
                    }
                    intState.setIntValue(i3);
                }
                return unitValue;
        }
    }
}
