/*
 * Emits one lazy-list row per track and passes each TrackItem values derived by comparing that
 * track's id, along with four callbacks already bound to the track.
 */
package app.ads

import androidx.compose.foundation.lazy.LazyListScope
import app.music.MusicTrack

/**
 * Adds one row per track to the lazy list.
 */
fun LazyListScope.ChallengeItemContent(
    items: List<MusicTrack>,
    selectedItems: List<MusicTrack>,
    sentKeys: Set<String>,
    progressByKey: Map<String, Float>,
    selectedItem: MusicTrack?,
    highlightSelected: Boolean,
    onPrimaryAction: (MusicTrack) -> Unit,
    onSecondaryAction: (MusicTrack) -> Unit,
    onTertiaryAction: (MusicTrack) -> Unit,
    onQuaternaryAction: (MusicTrack) -> Unit,
) {
    // No key is passed, so rows are identified by position alone, and each row reads its track
    // through items[index].
    this.items(count = items.size) { index ->
        val file = items[index]
        // A track with no progress entry gets 0f. When selectedItem is null, both current-item
        // flags are false, and the second flag also needs highlightSelected.
        TrackItem(
            file,
            selectedItems.any { sel ->
                sel.id == file.id
            },
            file.id in sentKeys,
            progressByKey[file.id] ?: 0f,
            selectedItem?.id == file.id,
            highlightSelected && (selectedItem?.id == file.id),
            { onPrimaryAction(file) },
            { onSecondaryAction(file) },
            { onTertiaryAction(file) },
            { onQuaternaryAction(file) },
        )
    }
}
