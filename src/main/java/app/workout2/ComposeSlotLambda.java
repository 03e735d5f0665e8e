/*
 * Re-runs WorkoutScreens.ChallengeScreen with a captured view model and five callbacks when
 * invoked with a Composer and an Integer. Both branches of the kind switch make the identical
 * call, so the kind value does not change what is shown.
 */
package app.workout2;





import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import app.workout.WorkoutViewModel;
public final class ComposeSlotLambda implements Function2 {
    // Selects the branch taken in invoke().
    public final int kind;
    public final WorkoutViewModel viewModel;
    public final Function0 first;
    public final Function0 second;
    public final Function0 third;
    public final Function1 fourth;
    public final Function0 fifth;

    /**
     * ChallengeScreen receives the callbacks in constructor order: four Function0 values around
     * one Function1, which sits fourth. kind comes from the last int.
     */
    public ComposeSlotLambda(WorkoutViewModel workoutViewModel, Function0 actionCallback, Function0 actionCallback2, Function0 actionCallback3, Function1 valueCallback, Function0 actionCallback4, int i, int i2) {
        this.kind = i2;
        this.viewModel = workoutViewModel;
        this.first = actionCallback;
        this.second = actionCallback2;
        this.third = actionCallback3;
        this.fourth = valueCallback;
        this.fifth = actionCallback4;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // The incoming Integer is discarded, and the changed flags forwarded are always
                // updateChangedFlags(1).
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                WorkoutScreens.ChallengeScreen(this.viewModel, this.first, this.second, this.third, this.fourth, this.fifth, composer, updateChangedFlags);
                break;
            default:
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                WorkoutScreens.ChallengeScreen(this.viewModel, this.first, this.second, this.third, this.fourth, this.fifth, composer, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
