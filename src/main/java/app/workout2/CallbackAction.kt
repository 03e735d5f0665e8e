/*
 * Handles a plan chosen from the plans list: it opens the plan's days and then sets the view model
 * to that plan's title, saved day and section. Because every step runs synchronously in invoke,
 * the plan's name, day and section are all set before the new route recomposes.
 */
package app.workout2

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.music.WorkoutGroup
import app.workout.WorkoutSection
import app.workout.WorkoutViewModel
import plans.planOf

/**
 * The plan list's selection (NavDestinationContent kind 3, `plans`), kind 1: the chosen plan's
 * workout group is opened by PlanSelectAction (its days, `old_plan/{id}`) under the plan's own title
 * and saved day, as PlanSelectionAction variant 1 opens a plan (WorkoutViewModel.saveDayProgress
 * keys the plan's progress by that title), in the PLANS section (the days' back, OnExploreClick kind 0,
 * returns to Plans), and the toggle state is set as for the other inner screens.
 */
class CallbackAction(
    val viewModel: WorkoutViewModel,
    val navController: NavHostController,
    val toggleState: MutableState<Boolean>,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val context = viewModel.getApplication<Application>()
        // value must be a WorkoutGroup or the cast throws. The smart cast from here on lets the
        // lines below read its title and id.
        PlanSelectAction(viewModel, value as WorkoutGroup, context, navController, 0).invoke()
        viewModel.planName = context.getString(value.title)
        // An id that planOf does not know starts the plan at day 0.
        viewModel.setCurrentDay(planOf(value.id)?.finishedDays(context) ?: 0)
        viewModel.selectedSection = WorkoutSection.PLANS
        toggleState.value = true
        return Unit
    }
}
