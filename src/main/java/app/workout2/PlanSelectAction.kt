/*
 * Selects a standard plan and opens it. The view model gets the plan's id, the standard-plans
 * name, the plan's difficulty string and the EXPLORE section, and its workout list is loaded with
 * 0. Only after that does the controller navigate to the plan's route.
 */
package app.workout2

import android.content.Context
import app.music.WorkoutGroup
import androidx.navigation.NavHostController
import app.workout.WorkoutSection
import app.workout.WorkoutViewModel
import com.norvitia.valrotec.R

class PlanSelectAction(
    val viewModel: WorkoutViewModel,
    val plan: WorkoutGroup,
    val context: Context,
    val navController: NavHostController,
    val kind: Int,
) : () -> Any { override fun invoke(): Any { when (kind) {
    0 -> {
        viewModel.workoutId = plan.id
        viewModel.planName = context.getString(R.string.standard_plans)
        viewModel.setDifficulty(context.getString(plan.workoutDifficulty), false)
        viewModel.loadWorkoutList(0)
        viewModel.selectedSection = WorkoutSection.EXPLORE
        // For plan id 7 the route is "old_plan/7"; the two kinds differ only in the ScreenLambdas
        // argument used for the navigation options, 14 here and 15 below.
        navController.navigate("old_plan/" + plan.id, navOption(ScreenLambdas(14)))
    }
    else -> {
        viewModel.workoutId = plan.id
        viewModel.planName = context.getString(R.string.standard_plans)
        viewModel.setDifficulty(context.getString(plan.workoutDifficulty), false)
        viewModel.loadWorkoutList(0)
        viewModel.selectedSection = WorkoutSection.EXPLORE
        navController.navigate("old_plan/" + plan.id, navOption(ScreenLambdas(15)))
    }
}
    return Unit
} }
