/*
 * Routes a one-argument callback into the workout view model. Kind 0 treats the argument as an
 * action id for handleAction, and any other kind treats it as a Boolean choice about difficulty.
 */
package app.workout2;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.app.Application;
import app.workout.WorkoutViewModel;
import app.workout.util.AppUtils;
public final class ViewModelCallback implements Function1 {
    // Selects the branch taken in invoke().
    public final int kind;
    public final WorkoutViewModel viewModel;

    public ViewModelCallback(WorkoutViewModel workoutViewModel, int i) {
        this.kind = i;
        this.viewModel = workoutViewModel;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        WorkoutViewModel workoutViewModel = this.viewModel;
        switch (i) {
            case 0:
                // The second handleAction argument is always false from this path.
                workoutViewModel.handleAction(((Integer) obj).intValue(), false);
                return Unit.INSTANCE;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Unit unitValue = Unit.INSTANCE;
                if (booleanValue) {
                    Application application = workoutViewModel.appContext;
                    // True raises the stored fitness level by one, capped at 2 (1 becomes 2, 2
                    // stays 2), then reloads the workout list for the current day index. False
                    // delegates to adjustDifficulty instead.
                    int fitnessLevel = AppUtils.getFitnessLevel(application) + 1;
                    if (fitnessLevel > 2) {
                        fitnessLevel = 2;
                    }
                    AppUtils.setFitnessLevel(application, fitnessLevel);
                    workoutViewModel.loadWorkoutList(workoutViewModel.getCurrentDayIndex());
                } else {
                    workoutViewModel.adjustDifficulty();
                }
                return unitValue;
        }
    }
}
