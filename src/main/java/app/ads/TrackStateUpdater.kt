/*
 * Takes a MusicTrack and either adds it to the player (case 1) or removes it by id (case 0 and any
 * other). It then writes a fresh list of the playlist's tracks into tracksState so observers
 * recompose. If the player or playlist is null, the state becomes an empty list.
 */
package app.ads


import androidx.compose.runtime.MutableState
import app.media2.AudioMediaPlayer
import app.music.MusicTrack

class TrackStateUpdater(
    private val tracker: AudioMediaPlayer?,
    private val tracksState: MutableState<List<MusicTrack>>,
    private val caseIndex: Int
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        val track = p1 as MusicTrack
        when (caseIndex) {
            0 -> {
                tracker?.removeTrack(track.id)
                tracksState.value = tracker?.playlist?.tracks?.toList() ?: emptyList()
            }
            1 -> {
                tracker?.addTrack(track)
                tracksState.value = tracker?.playlist?.tracks?.toList() ?: emptyList()
            }
            else -> {
                tracker?.removeTrack(track.id)
                tracksState.value = tracker?.playlist?.tracks?.toList() ?: emptyList()
            }
        }
        return Unit
    }
}
