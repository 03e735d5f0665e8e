package app.workout2

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavHostController
import app.workout.WorkoutViewModel
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Start on a workout list (ChallengeNavRoutes: kind 1 `workoutslist`, kind 0 a pro plan day): logs
 * the start with the plan's name and opens the rest screen before the first exercise, unless the
 * list is empty.
 */
class ChallengeEventCallback(
    val context: Context,
    val viewModel: WorkoutViewModel,
    val navController: NavHostController,
    val analytics: FirebaseAnalytics,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        analytics.logEvent(if (kind == 1) "workout_list_start" else "pro_plan_day_start", Bundle().apply { putString("plan", viewModel.planName) })
        if (!viewModel.workoutListLive.value.isNullOrEmpty()) {
            navController.navigate("workoutrestscreen")
        }
    }
}
