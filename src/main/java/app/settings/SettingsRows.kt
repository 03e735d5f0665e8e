/*
 * Wraps the sound row and the music section so callers holding a composer and untyped callbacks
 * can draw them. Each method runs its body in that composer, casts the callbacks to their Boolean
 * or Float forms, and wraps the click callback as a plain lambda.
 */
package app.settings

import androidx.compose.runtime.Composer
import app.ads.MusicSection
import app.ads.SoundSettingRow
import app.media2.AudioMediaPlayer
import app.music.MusicTrack
import bridge.runIn

/**
 * The rows of the music and voice sheet (`SettingsSheetContent` kind 1), as it calls them with a
 * composer: a sound row and the music row of `app/ads/Dialogs.kt`.
 */
object SettingsRows {

    @Suppress("UNCHECKED_CAST")
    fun SoundSettingRow(
        title: String, checked: Boolean, onCheckedChange: Function1<*, *>, volume: Float, onVolumeChange: Function1<*, *>,
        onLanguageClick: Function0<*>, language: String?, composer: Composer, changed: Int, defaults: Int,
    ) = runIn(composer) {
        // A null language is shown as "en"; a callback with another argument type fails only when
        // it is called.
        SoundSettingRow(title, checked, onCheckedChange as (Boolean) -> Unit, volume, onVolumeChange as (Float) -> Unit,
            { onLanguageClick() }, language ?: "en")
    }

    @Suppress("UNCHECKED_CAST")
    fun MusicSettingRow(
        enabled: Boolean, onEnabledChange: Function1<*, *>, volume: Float, onVolumeChange: Function1<*, *>, track: MusicTrack?,
        isPlaying: Boolean, player: AudioMediaPlayer, onLibraryClick: Function0<*>, composer: Composer, changed: Int,
    ) = runIn(composer) {
        MusicSection(enabled, onEnabledChange as (Boolean) -> Unit, volume, onVolumeChange as (Float) -> Unit, track, isPlaying,
            player, { onLibraryClick() })
    }
}
