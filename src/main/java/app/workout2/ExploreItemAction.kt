/*
 * When invoked, configures the shared WorkoutViewModel from the workout group and its title
 * resource, and hides visibleState. It then routes by titleRes to the challenges-by-day route, the
 * pro or subscription route, openPlanDay, or the workout list. The branches write pendingState,
 * and a final assignment sets it true after every branch.
 */
package app.workout2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.music.WorkoutGroup
import app.navigation.SubscriptionDestination
import androidx.navigation.NavHostController
import app.workout.WorkoutSection
import app.workout.WorkoutViewModel
import app.workout.util.AppUtils
import com.norvitia.valrotec.R

class ExploreItemAction(
    private val viewModel: WorkoutViewModel,
    private val workout: WorkoutGroup,
    private val context: Context,
    private val titleRes: Int,
    private val visibleState: MutableState<Boolean>,
    private val navigator: NavHostController,
    private val pendingState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        viewModel.workoutId = workout.id
        viewModel.planName = context.getString(titleRes)
        viewModel.setDifficulty(context.getString(workout.workoutDifficulty), false)
        viewModel.loadWorkoutList(0)
        viewModel.selectedSection = WorkoutSection.EXPLORE
        visibleState.value = false
        // isPremium is true only for the standard_plans title. It is set before routing, so it
        // already holds when navigate or openPlanDay runs.
        viewModel.isPremium = titleRes == R.string.standard_plans
        when (titleRes) {
            R.string.challenges -> {
                viewModel.loadChallengeCard()
                navigator.navigate("challengesbyday/${workout.id}")
            }

            R.string.muscle_group_discover_pro -> {

                // Premium users go to the pro workouts route, and everyone else goes to the
                // subscription route.
                val directions = if (AppUtils.isPremium(context)) {
                    "proworkoutsscreen"
                } else {
                    SubscriptionDestination.instance.route
                }
                navigator.navigate(directions)
                pendingState.value = true
            }

            R.string.standard_plans -> {
                openPlanDay(
                    workout.id,
                    context.getString(workout.title),
                    context,
                    viewModel,
                    navigator,
                    { opened: Boolean -> pendingState.value = opened }
                )
            }

            else -> {
                val workoutGroupTitle = context.getString(titleRes)
                viewModel.updateDisplay(workoutGroupTitle)

                val currentList = viewModel.workoutListLive.value
                // A null or empty list means this branch does not navigate.
                if (!currentList.isNullOrEmpty()) {
                    navigator.navigate("workoutslist")
                    pendingState.value = true
                }
            }
        }
        // Runs after whichever branch was taken, so pendingState is true when invoke returns, even
        // if the else branch did not navigate.
        pendingState.value = true
    }
}
