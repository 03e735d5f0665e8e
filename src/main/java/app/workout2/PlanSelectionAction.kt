/*
 * Turns a plan choice into navigation. The variant fixed at construction decides what each invoke
 * does: continue with the recommended workout, load plan 21 and open its day screen, or clear the
 * show_onboarding flag and route by subscription status. Each branch handles the visible state in
 * its own way, and invoke always returns Unit.
 */
package app.workout2

import android.content.Context
import androidx.navigation.NavHostController
import app.navigation.PlansDestination
import app.navigation.RecommendWorkoutDestination
import app.navigation.SubscriptionDestination
import app.workout.WorkoutSection
import app.workout.WorkoutViewModel
import app.workout.util.AppUtils
import com.norvitia.valrotec.R

class PlanSelectionAction(
    val variant: Int,
    val viewModel: WorkoutViewModel,
    val context: Context,
    val visible: androidx.compose.runtime.MutableState<Boolean>,
    val navigator: androidx.navigation.NavHostController,
) : Function0<Any?> {
    /**
     * Variant 0 is the default, so this constructor builds the continue-with-plan action.
     */
    constructor(
        viewModel: WorkoutViewModel,
        context: Context,
        visible: androidx.compose.runtime.MutableState<Boolean>,
        navigator: androidx.navigation.NavHostController,
    ) : this(0, viewModel, context, visible, navigator)

    override fun invoke(): Any {
        when (variant) {
            0 -> {
                visible.value = false
                continueWithPlan(viewModel, context, navigator)
            }
            1 -> {
                // The saved day for this plan is read with 0 as the default, so a plan that was
                // never opened starts at day 0.
                val day = context.getSharedPreferences("PrefsFile", 0).getInt("strong_rock_abs", 0)
                viewModel.workoutId = 21
                val title = context.getString(R.string.muscle_group_plan_strong_rock_abs)
                viewModel.planName = title
                viewModel.setDifficulty("easy", false)
                viewModel.setCurrentDay(day)
                WorkoutViewModel.loadExercises(viewModel)
                viewModel.selectedSection = WorkoutSection.BATTLE_SCREEN
                // Navigation happens only when the list is non-null and non-empty right after
                // loading; otherwise neither the route nor visible changes.
                val exercises = viewModel.workoutListData.value as ArrayList<*>?
                if (exercises != null && !exercises.isEmpty()) {
                    // The route repeats the workout id 21 set above.
                    navigator.navigate("pro_plan_workout_day_screen/21")
                    visible.value = true
                }
                return Unit
            }
            else -> {
                val editor = context.getSharedPreferences("PrefsFile", 0).edit()
                editor.putBoolean("show_onboarding", false)
                editor.apply()
                viewModel.selectedSection = WorkoutSection.ONBOARDING
                // isSubscribed is checked twice: a subscriber goes to plans with visible false,
                // and anyone else goes to subscription with visible true.
                val route = if (AppUtils.isSubscribed(context)) PlansDestination.instance.route else SubscriptionDestination.instance.route
                navigator.navigate(route, navOption(NavigationAction(19)))
                visible.value = !AppUtils.isSubscribed(context)
            }
        }
        return Unit
    }
}

/** Goes on with the personal plan the onboarding made: its workout (recommend_workout). */
fun continueWithPlan(viewModel: WorkoutViewModel, context: Context, navigator: NavHostController) {
    navigator.navigate(RecommendWorkoutDestination.instance.route)
}
