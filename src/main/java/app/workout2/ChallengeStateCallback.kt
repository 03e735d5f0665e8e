/*
 * Maps a tapped list position to a workout and opens its details. The secondary constructor only
 * reorders arguments and fixes kind to 0.
 */
package app.workout2

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.workout.WorkoutViewModel

/**
 * An exercise picked on a workout list (ChallengeNavRoutes; kind 2 `workoutslist`, the
 * three-argument form a pro plan day): it becomes the view model's current workout and its details
 * (`workoutdetails`) open.
 */
class ChallengeStateCallback(
    val viewModel: WorkoutViewModel,
    val navController: NavHostController,
    val toggleState: MutableState<Boolean>,
    val kind: Int,
) : (Int) -> Unit {
    constructor(navController: NavHostController, viewModel: WorkoutViewModel, toggleState: MutableState<Boolean>) :
        this(viewModel, navController, toggleState, 0)

    override fun invoke(index: Int) {
        // A missing list or an index past its end returns at once, so there is no navigation and
        // the toggle flag stays as it was.
        val workout = viewModel.workoutListLive.value?.getOrNull(index) ?: return
        viewModel.currentWorkout = workout
        navController.navigate("workoutdetails")
        toggleState.value = true
    }
}
