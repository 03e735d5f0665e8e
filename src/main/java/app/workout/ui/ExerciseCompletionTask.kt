/*
 * Takes one of two actions chosen by mode. Mode 0 parses the key string as a week count and saves
 * it as weeks_for_weight in the private user_prefs preferences. Any other mode logs
 * exercise_completion_screen_shown with the string as exercise_count, creating the shared
 * analytics instance first if it is null.
 */
package app.workout.ui

import android.content.Context
import android.os.Bundle
import app.util.Analytics
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

class ExerciseCompletionTask(
    private val mode: Int,
    private val context: Context,
    private val exerciseCountKey: String
) {
    suspend fun run() {
        when (mode) {
            0 -> {
                // toInt throws on non-numeric text, so mode 0 needs a whole-number string such as
                // "12".
                val weeks = exerciseCountKey.toInt()
                val sharedPreferences = context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.putInt("weeks_for_weight", weeks)
                editor.apply()
            }
            else -> {
                if (Analytics.analytics == null) {
                    Analytics.analytics = Firebase.analytics
                }
                val bundle = Bundle()
                bundle.putString("exercise_count", exerciseCountKey)
                Analytics.analytics?.logEvent("exercise_completion_screen_shown", bundle)
            }
        }
    }
}
