/*
 * Saves a workout setting chosen in the UI, or starts watching the preferences file, depending on
 * the action code given at construction. It runs as a suspend function that takes a coroutine
 * scope, so a caller can launch it directly. The scope argument is never used. The value is read
 * from the state once, when the job runs. Any later change to the state is picked up only by the
 * listener that the default branch registers.
 */
package app.workout.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.edit
import app.valrotec.screens.PremiumPreferenceListener
import app.workout.util.AppUtils
import com.norvitia.valrotec.R
import kotlinx.coroutines.CoroutineScope

/**
 * The type of valueState.value must match the action: a String for actions 0 and 1, and a
 * MutableState for any other action.
 */
internal class PreferenceSyncJob(
    private val context: Context,
    private val valueState: State<Any>,
    private val action: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * action 0: stores the willing time for a workout
     *
     * action 1: stores the fitness level matching the selected label
     *
     * otherwise: registers a listener on the preferences file
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val sharedPreferencesFile = "PrefsFile"
        when (action) {
            0 ->{
                // Mode 0 opens the same preferences file that the default branch listens on.
                val sharedPreferences = context.getSharedPreferences(sharedPreferencesFile, 0)
                // This throws ClassCastException if the value is not a String.
                val valueState = valueState.value as String
                sharedPreferences.edit {
                    putString("willing_time_dor_workout", valueState)
                }
            }
            1 ->{
               val valueAsString =  valueState.value as String
                // The match is made against the localized label text. A label that matches none of
                // them falls back to 1, the same level as intermediate. For example, the hard
                // label gives 2.
                val level = when (valueAsString) {
                    context.getString(R.string.beginner) -> 0
                    context.getString(R.string.difficulty_intermediate) -> 1
                    context.getString(R.string.difficulty_hard) -> 2
                    else -> 1
                }
                AppUtils.setFitnessLevel(context, level)
            }
            else ->{
                val sharedPreferences = context.getSharedPreferences(sharedPreferencesFile, 0)
                // The state is cast to a writable state so the listener can receive it.
                val premiumPreferenceListener =
                    PremiumPreferenceListener(
                        context,
                        valueState as MutableState<Any?>
                    )
                sharedPreferences.registerOnSharedPreferenceChangeListener(premiumPreferenceListener)
            }
        }

    }
}
