package app.workout2

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import com.norvitia.valrotec.AlarmReceiver
import com.norvitia.valrotec.R
import com.norvitia.valrotec.RateAppOnCompleteWorkout
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.norvitia.valrotec.models.NotificationHelper

/**
 * One callback whose branch is fixed by kind at construction. Each branch casts value to the type
 * it expects, so a value of another type throws ClassCastException.
 */
class SettingsActionHandler(
    val context: Context,
    val stateHolder: MutableState<Any?>,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * Takes the same arguments with context and stateHolder swapped, and builds an identical
     * handler.
     */
    constructor(stateHolder: MutableState<Any?>, context: Context, kind: Int) : this(context, stateHolder, kind)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Closes the prompt; a value of 4 or 5 also runs the follow-up and keeps the prompt from showing again
                val intValue = value as Int
                stateHolder.value = false
                if (intValue == 4 || intValue == 5) {
                    RateAppOnCompleteWorkout.gotoMarket(context)
                    // Mode 0 is Context.MODE_PRIVATE. The flag is written only after gotoMarket returns, so
                    // if it throws, the flag stays unset.
                    val editor = context.getSharedPreferences("PrefsFile", 0).edit()
                    editor.putBoolean("dontshowagain", true)
                    editor.apply()
                }
            }

            1 -> {
                // Privacy consent accepted, close the dialog
                ChallengeManager.setPrivacyConsent(context, true)
                stateHolder.value = false
            }

            2 -> {
                // Workout sound toggle
                val boolValue2 = value as Boolean
                val newValue = boolValue2
                // State is updated before the preference write; apply persists asynchronously, so
                // the UI does not wait on disk.
                stateHolder.value = boolValue2
                context.getSharedPreferences("PrefsFile", 0).edit()
                    .putBoolean("workout_sound", newValue).apply()
            }

            3 -> {
                // Text-to-speech toggle, also applied to the coach tips and motivation settings
                val boolValue3 = value as Boolean
                val newValue2 = boolValue3
                stateHolder.value = boolValue3
                context.getSharedPreferences("PrefsFile", 0).edit()
                    .putBoolean("workout_text_to_speech", newValue2).apply()
                // The coach settings live in "user_prefs", not "PrefsFile". Each key gets its own
                // edit and apply, so the three writes are separate.
                context.getSharedPreferences("user_prefs", 0).edit()
                    .putBoolean("coach_tips", newValue2).apply()
                context.getSharedPreferences("user_prefs", 0).edit()
                    .putBoolean("coach_motivation", newValue2).apply()
            }

            4 -> {
                // Gender: male
                stateHolder.value = context.getString(R.string.male)
            }

            5 -> {
                // Gender: female
                stateHolder.value = context.getString(R.string.female)
            }

            6 -> {
                // Gender: other
                stateHolder.value = context.getString(R.string.other)
            }

            7 -> {
                // Reminder toggle: schedule the alarm and enable the receiver, or cancel it and disable the receiver
                val isEnabled = value as Boolean
                stateHolder.value = isEnabled
                if (isEnabled) {
                    // With no stored time this falls back to "18:00". The default is non-null, so
                    // the !! holds when the key is absent.
                    val time = context.getSharedPreferences("PrefsFile", 0)
                        .getString("alarm_timel", "18:00")!!
                    NotificationHelper.scheduleRepeatingRTCNotification(context, time)
                    val packageManager = context.packageManager
                    val componentName = ComponentName(context, AlarmReceiver::class.java)
                    // DONT_KILL_APP changes the receiver's enabled state without stopping the
                    // running app process.
                    packageManager.setComponentEnabledSetting(
                        componentName,
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP
                    )
                } else {
                    // Cancelling needs the manager and the intent kept by NotificationHelper. If
                    // none was set in this process the cancel is skipped, but the receiver is still disabled.
                    NotificationHelper.cancelAlarmRTC()
                    val packageManager2 = context.packageManager
                    val componentName2 = ComponentName(context, AlarmReceiver::class.java)
                    packageManager2.setComponentEnabledSetting(
                        componentName2,
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP
                    )
                }
            }

            8 -> {
                // Challenge updated: keep it in the state and save it
                val newChallenge = value as NorteVik
                stateHolder.value = newChallenge
                ChallengeManager.saveCurrentChallenge(context, newChallenge)
            }

            else -> {
                // Water unit toggle: "ML" selects millilitres
                val unitLabel = value as String
                // Only the exact, case-sensitive label "ML" stores true; any other label stores
                // false.
                stateHolder.value = unitLabel == "ML"
                // Reads back the Boolean just assigned, so state and preference always match.
                val useMl = stateHolder.value as Boolean
                context.getSharedPreferences("WorkoutPrefs", 0).edit()
                    .putBoolean("water_units", useMl).apply()
            }
        }
    }
}
