/*
 * Turns a picked day into that day's workout list, setting the day before loading so the loaded
 * list and its title follow it.
 */
package app.workout2

import androidx.navigation.NavHostController
import app.workout.WorkoutViewModel

/**
 * A day picked on a 30-day challenge's days (`challengesbyday/{id}`, ChallengeRouteContent kind 1),
 * kind 0: the view model builds that day's exercises (zero-based) and the day's workout list opens.
 */
class ChallengeSelectAction(
    val viewModel: WorkoutViewModel,
    val navController: NavHostController,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(day: Any?): Any? {
        // Any Number is accepted and truncated, so 2.0 becomes 2. A null or non-numeric day makes
        // the cast throw.
        val dayIndex = (day as Number).toInt()
        viewModel.setCurrentDay(dayIndex)
        viewModel.loadWorkoutList(dayIndex)
        // The list's title (WorkoutDisplay), as WorkoutLoader kind 0 publishes a day's.
        viewModel.updateDisplay(viewModel.planName)
        navController.navigate("workoutslist")
        return Unit
    }
}
