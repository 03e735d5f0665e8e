/*
 * Opens a plan day by delegating to ChallengeSelectAction, then raises the toggle flag. The day
 * value is passed on unchanged.
 */
package app.workout2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.workout.WorkoutViewModel

/**
 * A day picked on a plan's days (`old_plan/{id}`, ChallengeRouteContent2 kind 0), kind 2: the
 * day opens as on a 30-day challenge ([ChallengeSelectAction]), and the toggle state is set.
 */
class ChallengeItemHandler(
    val context: Context,
    val viewModel: WorkoutViewModel,
    val navController: NavHostController,
    val toggleState: MutableState<Boolean>,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(day: Any?): Any? {
        // Navigation happens inside this call, so the toggle is set only after the route change
        // has been requested.
        ChallengeSelectAction(viewModel, navController, 0).invoke(day)
        toggleState.value = true
        return Unit
    }
}
