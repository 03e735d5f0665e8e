package app.workout2

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.music.WorkoutGroup
import app.workout.WorkoutViewModel

/**
 * The plan list's selection (NavDestinationContent kind 3, `plans`), kind 1: the chosen plan's
 * workout group is opened by PlanSelectAction (its days, `old_plan/{id}`), and the toggle state is
 * set as for the other inner screens.
 */
class CallbackAction(
    val viewModel: WorkoutViewModel,
    val navController: NavHostController,
    val toggleState: MutableState<Boolean>,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        PlanSelectAction(viewModel, value as WorkoutGroup, viewModel.getApplication<Application>(), navController, 0).invoke()
        toggleState.value = true
        return Unit
    }
}
