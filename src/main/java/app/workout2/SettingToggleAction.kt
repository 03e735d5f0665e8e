/*
 * Two function objects for the sound sheet's rows: each first writes its new value into a Compose
 * state the sheet shows, then acts, the switch by saving the setting and the language link by
 * opening the choice.
 */
package app.workout2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.util.UserPrefs
import com.norvitia.valrotec.utils.SettingsUtils

/** A switch of the sound sheet (`SettingsSheetContent` kind 1): kind 2 sound effects, 3 coach voice; saved as the settings save them. */
class SettingToggleAction(private val context: Context, private val state: MutableState<*>, private val kind: Int) : (Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(on: Boolean) {
        (state as MutableState<Any?>).value = on
        // Kind 2 saves sound effects; every other kind, 3 included, saves the coach voice setting.
        if (kind == 2) SettingsUtils.saveSoundPreferences(context, on) else SettingsUtils.saveTTSPreferences(context, on)
    }
}

/** The coach voice row's language link: the shown language is read again, then [onVoiceClick] opens the choice. */
class CoachVoiceClickAction(private val onVoiceClick: Function0<*>, private val context: Context, private val coachVoiceName: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (coachVoiceName as MutableState<Any?>).value = UserPrefs.getCoachLanguage(context)
        onVoiceClick()
    }
}
