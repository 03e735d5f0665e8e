/*
 * The task only wires a download flow to a collector. TrackUtils builds the flow for the track,
 * and NorteVikCollector receives each emission along with the player and the three shared states.
 */
package app.download

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ads.NorteVikCollector
import app.media2.AudioMediaPlayer
import app.music.MusicTrack
import app.music.TrackUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The music sheet's track download: collects the track's download progress into the progress map,
 * and on completion clears the id from the downloading set and adds the track to the playlist.
 */
class DownloadTasks(
    val context: Context,
    val track: MusicTrack,
    val player: AudioMediaPlayer,
    val progressState: MutableState<*>,
    val downloadingIds: MutableState<*>,
    val savedTracksState: MutableState<*>,
    val continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow ends, so the task lasts as long as the download, and
        // cancelling its coroutine stops it.
        TrackUtils.createTrackFlow(context, track)
            .collect(NorteVikCollector(track, player, progressState, downloadingIds, savedTracksState))
    }
}
