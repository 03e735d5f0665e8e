/*
 * No-argument click handler whose kind, fixed at construction and 0 by default, picks the action:
 * kind 0 grants the notification flag, while any other kind checks a stored privacy acceptance and
 * raises either the positive or the fallback state.
 */
package app.workout2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.util.Analytics

class PermissionClickAction(
    private val context: Context,
    private val positiveState: MutableState<Boolean>,
    private val fallbackState: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {

    constructor(
        context: Context,
        positiveState: MutableState<Boolean>,
        fallbackState: MutableState<Boolean>,
    ) : this(context, positiveState, fallbackState, 0)

    override fun invoke() {
        when (kind) {
            0 -> {
                // The grant is also written to user_prefs, the flag FinishWorkoutScreen reads to
                // seed its permission state; apply writes it asynchronously.
                positiveState.value = true
                fallbackState.value = false
                val sharedPreferences = context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.putBoolean("notification_permission", true)
                editor.apply()
            }
            1 -> {
                // Only one of the two states is set here and neither is cleared, so the caller has
                // to reset whichever flag it observes.
                if (context.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE)
                        .getBoolean("random_challenge_privacy_accepted", false)
                ) {
                    positiveState.value = true
                } else {
                    fallbackState.value = true
                }
            }
            else -> {
                // Same check as kind 1, preceded by an analytics event.
                Analytics.logEvent("random_challenge_clicked")
                if (context.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE)
                        .getBoolean("random_challenge_privacy_accepted", false)
                ) {
                    positiveState.value = true
                } else {
                    fallbackState.value = true
                }
            }
        }
    }
}
