/*
 * Adapts the music library's two track lists for callers that pass the composer and untyped
 * values. Each method runs its content in the given composer. It casts the lists, the set and the
 * map to their track types, and wraps every callback so it fits the typed form the item content
 * expects.
 */
package app.playlist

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ads.ChallengeItemContent
import app.ads.ConsentChoiceItem
import app.music.MusicTrack
import bridge.runIn

/** The two tabs' track lists of the music library sheet (its callers pass the composer). */
@Suppress("UNCHECKED_CAST")
object PlaylistContent {

    /** Every track: play, download (then add) with its progress, add to or remove from the playlist. */
    fun AllTracksList(
        allTracks: List<*>,
        savedTracks: List<*>,
        downloadingIds: Set<*>,
        progressById: Map<*, *>,
        currentTrack: MusicTrack?,
        isPlaying: Boolean,
        onPlay: Function1<Any?, Any?>,
        onDownload: Function1<Any?, Any?>,
        onAdd: Function1<Any?, Any?>,
        onRemove: Function1<Any?, Any?>,
        composer: Composer,
        changed: Int,
    ) = runIn(composer) {
        // The casts are unchecked, so an element of another type fails only where the item content
        // reads it.
        LazyColumn {
            ChallengeItemContent(
                allTracks as List<MusicTrack>, savedTracks as List<MusicTrack>, downloadingIds as Set<String>,
                progressById as Map<String, Float>, currentTrack, isPlaying,
                { onPlay(it) }, { onDownload(it) }, { onAdd(it) }, { onRemove(it) },
            )
        }
    }

    /** The playlist's tracks: play or remove. */
    fun SavedTracksList(
        savedTracks: List<*>,
        currentTrack: MusicTrack?,
        isPlaying: Boolean,
        onPlay: Function1<Any?, Any?>,
        onRemove: Function1<Any?, Any?>,
        composer: Composer,
        changed: Int,
    ) = runIn(composer) {
        LazyColumn {
            // One item per saved track, each drawn by ConsentChoiceItem with its index, so an
            // empty list shows no rows.
            items(
                savedTracks.size,
                itemContent = ConsentChoiceItem(savedTracks, currentTrack, isPlaying, { onPlay(it) }, { onRemove(it) })
                    as @Composable LazyItemScope.(Int) -> Unit,
            )
        }
    }
}
