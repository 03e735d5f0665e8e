/*
 * Click handler for one goal option: it stores value into state, then reports value with a fixed
 * goal label chosen by variant (0 Lose weight, 1 Build Muscle, otherwise Keep Fit).
 */
package app.workout.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectGoalAction implements Function0 {

    public final int variant;
    public final MutableState state;
    public final String value;
    public final Function2 onSelect;

    public SelectGoalAction(MutableState mutableState, String str, Function2 function2, int i) {
        this.variant = i;
        this.state = mutableState;
        this.value = str;
        this.onSelect = function2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                MutableState mutableState = this.state;
                String str = this.value;
                // State is set before onSelect runs, so the callback already sees the new value in
                // state.
                mutableState.setValue(str);
                // onSelect receives the stored value first and the label second; for example,
                // variant 1 with value x calls onSelect(x, "Build Muscle").
                this.onSelect.invoke(str, "Lose weight");
                break;
            case 1:
                MutableState mutableState2 = this.state;
                String str2 = this.value;
                mutableState2.setValue(str2);
                this.onSelect.invoke(str2, "Build Muscle");
                break;
            default:
                MutableState mutableState3 = this.state;
                String str3 = this.value;
                mutableState3.setValue(str3);
                this.onSelect.invoke(str3, "Keep Fit");
                break;
        }
        return Unit.INSTANCE;
    }
}
