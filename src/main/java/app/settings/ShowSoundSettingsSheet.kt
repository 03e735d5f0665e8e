/*
 * Draws the sound settings sheet inside a caller's composer, forwarding the open state, the player
 * and the four callbacks unchanged.
 */
package app.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ads.SoundSettingsSheet
import app.media2.AudioMediaPlayer
import bridge.runIn

/**
 * The sound settings sheet (`app.ads.SoundSettingsSheet`) for callers that pass the composer:
 * OK saves the coach voice and music flags through onSave, the playlist and language rows call
 * their callbacks.
 */
fun ShowSoundSettingsSheet(
    openBottomSheet: MutableState<Boolean>,
    player: AudioMediaPlayer?,
    onSave: (Any?, Any?) -> Unit,
    onCancelled: () -> Unit,
    onPlaylistClick: () -> Unit,
    onLanguagesClick: () -> Unit,
    composer: Composer,
    changed: Int,
) = runIn(composer) {
    // onSave is wrapped so the two-argument lambda matches the sheet's callback; voice and music
    // pass through untouched.
    SoundSettingsSheet(openBottomSheet, player, { voice, music -> onSave(voice, music) }, onCancelled, onPlaylistClick, onLanguagesClick)
}
