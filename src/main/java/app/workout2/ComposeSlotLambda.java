package app.workout2;

import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.Composer;
import app.workout.WorkoutViewModel;
import core.UnitValue;
import functions.ActionCallback;
import functions.TwoArgFunction;
import functions.ValueCallback;

/**
 * Slot lambda that renders ChallengeScreen with the view model and five callbacks in constructor
 * order. Both kind branches make the same call. The int argument just before kind is ignored by
 * the constructor.
 */
public final class ComposeSlotLambda implements TwoArgFunction {
    // Selects the branch taken in invoke().
    public final int kind;
    public final WorkoutViewModel viewModel;
    public final ActionCallback first;
    public final ActionCallback second;
    public final ActionCallback third;
    public final ValueCallback fourth;
    public final ActionCallback fifth;

    public ComposeSlotLambda(WorkoutViewModel workoutViewModel, ActionCallback actionCallback, ActionCallback actionCallback2, ActionCallback actionCallback3, ValueCallback valueCallback, ActionCallback actionCallback4, int i, int i2) {
        this.kind = i2;
        this.viewModel = workoutViewModel;
        this.first = actionCallback;
        this.second = actionCallback2;
        this.third = actionCallback3;
        this.fourth = valueCallback;
        this.fifth = actionCallback4;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int updateChangedFlags = b0_2.K(1);
                WorkoutScreens.ChallengeScreen(this.viewModel, this.first, this.second, this.third, this.fourth, this.fifth, composer, updateChangedFlags);
                break;
            default:
                int updateChangedFlags2 = b0_2.K(1);
                WorkoutScreens.ChallengeScreen(this.viewModel, this.first, this.second, this.third, this.fourth, this.fifth, composer, updateChangedFlags2);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
