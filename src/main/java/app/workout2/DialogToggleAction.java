/*
 * Maps a mode number to one of three dialog actions on a WorkoutViewModel. Each action first sets
 * a shared Boolean Compose state. Modes 0, 1, 4, 5, 7 and any value outside 0 to 9 set it false
 * and resume the workout. Modes 2, 6 and 8 set it true and refresh the timer label through the
 * companion. Modes 3 and 9 set it true and send R.string.pause with true to handleAction.
 */
package app.workout2;


import kotlin.jvm.functions.Function0;
import app.workout.WorkoutViewModel;

import com.norvitia.valrotec.R;

public final class DialogToggleAction implements Function0 {
    /**
     * Not bounded: a negative value or one above 9 takes the default branch, which sets the state
     * false and resumes.
     */
    public final int mode;
    public final androidx.compose.runtime.MutableState visibleState;
    public final WorkoutViewModel viewModel;

    public DialogToggleAction(int i, WorkoutViewModel workoutViewModel, androidx.compose.runtime.MutableState visibleState) {
        this.mode = i;
        this.visibleState = visibleState;
        this.viewModel = workoutViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // In every branch the state is written before the view model is called.
                this.visibleState.setValue(Boolean.FALSE);
                this.viewModel.resumeWorkout();
                break;
            case 1:
                this.visibleState.setValue(Boolean.FALSE);
                this.viewModel.resumeWorkout();
                break;
            case 2:
                this.visibleState.setValue(Boolean.TRUE);
                WorkoutViewModel.Companion.refreshTimerLabel(this.viewModel);
                break;
            case 3:
                this.visibleState.setValue(Boolean.TRUE);
                this.viewModel.handleAction(R.string.pause, true);
                break;
            case 4:
                this.visibleState.setValue(Boolean.FALSE);
                this.viewModel.resumeWorkout();
                break;
            case 5:
                this.visibleState.setValue(Boolean.FALSE);
                this.viewModel.resumeWorkout();
                break;
            case 6:
                this.visibleState.setValue(Boolean.TRUE);
                WorkoutViewModel.Companion.refreshTimerLabel(this.viewModel);
                break;
            case 7:
                this.visibleState.setValue(Boolean.FALSE);
                this.viewModel.resumeWorkout();
                break;
            case 8:
                this.visibleState.setValue(Boolean.TRUE);
                WorkoutViewModel.Companion.refreshTimerLabel(this.viewModel);
                break;
            case 9:
                this.visibleState.setValue(Boolean.TRUE);
                this.viewModel.handleAction(R.string.pause, true);
                break;
            default:
                this.visibleState.setValue(Boolean.FALSE);
                this.viewModel.resumeWorkout();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
