/*
 * Function1 callback that loads workouts through a WorkoutViewModel and then navigates. Kind 0
 * takes an Integer index, resets the difficulty to easy, loads the list and refreshes, then opens
 * the list screen. Any other kind takes a WorkoutsData, stores it as the current workout and opens
 * the details screen.
 */
package app.workout2;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavHostController;

import app.workout.WorkoutViewModel;

import com.norvitia.valrotec.models.WorkoutsData;

import java.util.ArrayList;
import java.util.Collection;

public final class WorkoutLoader implements Function1 {

    public final int kind;
    public final WorkoutViewModel viewModel;
    public final NavHostController navigator;

    public WorkoutLoader(WorkoutViewModel viewModel, NavHostController navigator, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.navigator = navigator;
    }

    @Override
    public Object invoke(Object obj) {

        switch (kind){

            case 0:
                int index = ((Integer) obj).intValue();
                this.viewModel.setDifficulty("easy", false);
                this.viewModel.loadWorkoutList(index);
                WorkoutViewModel.Companion.refreshChallengeDisplay(this.viewModel);
                // The live value is read right after loadWorkoutList returns, so navigation
                // happens only if a non-empty list is already present at that moment. A null or
                // empty list leaves the user on the current screen.
                Collection workoutList = (ArrayList) this.viewModel.getWorkoutListLive().getValue();
                if (workoutList != null && !workoutList.isEmpty()) {
                    this.navigator.navigate("workoutslist");
                }
                break;

            default:

                WorkoutsData currentWorkout = (WorkoutsData) obj;
                // The value is stored even when it is null, so a null argument clears the current
                // workout without navigating.
                this.viewModel.setCurrentWorkout(currentWorkout);
                if (currentWorkout != null) {
                    this.navigator.navigate("workoutdetails");
                }
                break;
        }

        return Unit.INSTANCE;
    }
}
