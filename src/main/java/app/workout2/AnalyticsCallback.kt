package app.workout2

import android.content.Context
import android.os.Bundle
import app.workout.WorkoutViewModel
import com.google.firebase.analytics.FirebaseAnalytics

/** Logs that a workout list was shown (kind 1 `workoutslist`, kind 0 a pro plan day), with the plan's name. */
class AnalyticsCallback(
    val viewModel: WorkoutViewModel,
    val analytics: FirebaseAnalytics,
    val context: Context,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        analytics.logEvent(if (kind == 1) "workout_list_shown" else "pro_plan_day_shown", Bundle().apply { putString("plan", viewModel.planName) })
    }
}
