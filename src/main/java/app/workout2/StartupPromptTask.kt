/*
 * Drives a startup prompt from two coroutines that share the same two states. Mode 0 waits on
 * promptState, counts launches in SharedPreferences and publishes a show flag. Other modes copy
 * the coach language into promptState while that flag stays true.
 */
package app.workout2

import android.content.Context
import app.util.UserPrefs
import kotlinx.coroutines.delay

/**
 * Mode 0 waits three seconds, then updates the launch counter and stores in
 * [shouldShowState] whether the prompt is shown. Any other mode refreshes
 * [promptState] every 500 ms while [shouldShowState] is set.
 */
class StartupPromptTask(
    val shouldShowState: androidx.compose.runtime.MutableState<Any?>,
    val context: Context,
    val promptState: androidx.compose.runtime.MutableState<Any?>,
    val mode: Int,
) {
    suspend fun run() {
        when (mode) {
            0 -> {
                val show = promptState.value as Boolean
                if (!show) return
                delay(3000L)
                val prefs = context.getSharedPreferences("PrefsFile", 0)
                // A true dontshowagain skips the counter entirely and yields false.
                val result = if (prefs.getBoolean("dontshowagain", false)) {
                    false
                } else {
                    val editor = prefs.edit()
                    // A missing key counts from 0, so the first launch stores 1; a stored 4
                    // becomes 5.
                    val count = prefs.getLong("launch_count", 0L) + 1L
                    editor.putLong("launch_count", count)
                    editor.apply()
                    count >= 1L
                }
                shouldShowState.value = result
            }
            else -> {
                val visible = shouldShowState.value as Boolean
                if (!visible) return
                // The flag is re-read on each pass, so clearing it elsewhere ends the loop within
                // about 500 ms; cancelling the coroutine ends it at the delay.
                while (shouldShowState.value as Boolean) {
                    val language = UserPrefs.getCoachLanguage(context)
                    promptState.value = language
                    delay(500L)
                }
            }
        }
    }
}
