/*
 * Applies music switch and music volume changes to the state, the saved settings and the player in
 * one call. The two public constructors differ by argument order and state type. kind picks the
 * branch: 6 treats the value as the switch, and any other kind treats it as a volume.
 */
package app.sound

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.media2.AudioMediaPlayer
import com.norvitia.valrotec.utils.SettingsUtils

/**
 * The music row's actions of the sound sheet: kind 6 the music switch (saved, the player resumes
 * or pauses), kind 7 the music volume (saved as "music_volume" and set on the player, squared as
 * the player does).
 */
class SoundActions private constructor(
    private val context: Context,
    private val player: AudioMediaPlayer,
    private val state: Any,
    private val kind: Int,
) : (Any?) -> Unit {

    constructor(context: Context, player: AudioMediaPlayer, musicEnabled: MutableState<*>, kind: Int) : this(context, player, musicEnabled as Any, kind)

    constructor(player: AudioMediaPlayer, context: Context, musicVolume: MutableFloatState, kind: Int) : this(context, player, musicVolume as Any, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // The stored state must match the kind, a MutableState for 6 and a MutableFloatState
        // otherwise, or the cast fails.
        if (kind == 6) {
            val on = value as Boolean
            (state as MutableState<Any?>).value = on
            SettingsUtils.saveMusicPreferences(context, on)
            // The switch is saved before the player reacts, so the stored preference changes even
            // if playback does not start.
            if (on) player.resumeOrPlay() else player.pause()
        } else {
            val volume = value as Float
            (state as MutableFloatState).floatValue = volume
            player.volume = volume
            context.getSharedPreferences(SettingsUtils.SETTINGS_FILE_NAME, Context.MODE_PRIVATE).edit().putFloat("music_volume", volume).apply()
            // Example: volume 0.5 is kept and saved as 0.5 but sent to both channels as 0.25.
            player.player?.setVolume(volume * volume, volume * volume)
        }
    }
}
