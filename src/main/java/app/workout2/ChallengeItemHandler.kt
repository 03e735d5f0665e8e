package app.workout2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.workout.WorkoutViewModel

/**
 * A day picked on a plan's days (`old_plan/{id}`, ChallengeRouteContent2 kind 0), kind 2: the
 * view model builds that day's exercises (the zero-based day) and the day's workout list opens.
 */
class ChallengeItemHandler(
    val context: Context,
    val viewModel: WorkoutViewModel,
    val navController: NavHostController,
    val toggleState: MutableState<Boolean>,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(day: Any?): Any? {
        val dayIndex = (day as Number).toInt()
        viewModel.setCurrentDay(dayIndex)
        viewModel.loadWorkoutList(dayIndex)
        navController.navigate("workoutslist")
        toggleState.value = true
        return Unit
    }
}
