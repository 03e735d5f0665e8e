/*
 * Zero-argument action that writes its stored String into its stored MutableState on each call;
 * kind is stored but never read, so every kind behaves the same.
 */
package app.workout.ui;




import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
public final class StateSetterAction implements Function0 {
    public final int kind;
    public final MutableState onExitApp;
    public final String onExitScreen;

    public StateSetterAction(String str, MutableState mutableState, int i) {
        this.kind = i;
        this.onExitScreen = str;
        this.onExitApp = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState;

        mutableState = (MutableState) this.onExitApp;
        mutableState.setValue((String) this.onExitScreen);
        return Unit.INSTANCE;
    }
}
