/*
 * Turns a clicked day number into two view model calls in a fixed order: the day is marked
 * current, then that day's exercise list is loaded.
 */
package app.workout2

import androidx.navigation.NavHostController
import app.workout.WorkoutViewModel

/** A pro plan day (ChallengeNavRoutes kind 1, kind 1 here): the view model builds the day's exercises. */
class ViewModelNavCallback(
    val viewModel: WorkoutViewModel,
    val navController: NavHostController,
    val kind: Int,
) : (Int) -> Unit {
    override fun invoke(day: Int) {
        viewModel.setCurrentDay(day)
        viewModel.loadWorkoutList(day)
    }
}
