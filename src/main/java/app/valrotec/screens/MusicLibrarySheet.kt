/*
 * Draws the music library sheet: a header, two tabs over the saved playlist and the full
 * catalogue, a description, and the chosen tab's track list. All data comes from the state objects
 * passed in, so the caller owns them and the sheet recomposes when they change. Each tab builds
 * its own play, download, add and remove handlers, remembered per player so they survive
 * recomposition, and hands them to PlaylistContent with the current composer. The play handlers
 * read the current track and the playing flag at click time, which lets a single press toggle
 * pause.
 */
package app.valrotec.screens

import android.content.Context
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.TrackStateUpdater
import app.media2.AudioMediaPlayer
import app.music.MusicTrack
import app.playlist.PlaylistContent
import app.workout.util.AppUtils
import app.workout2.SettingsActions
import com.norvitia.valrotec.R
import kotlinx.coroutines.CoroutineScope

/**
 * The music library sheet: `WorkoutScreenLambda` kind 2 (out, rule c), written in place for its
 * one built caller, the player's music and voice sheet, whose "music library" link opens it. Its
 * arguments are kind 2's constructor's, in that order. The missing composable singletons stand for
 * plain Compose: `PlaylistComposableSingletons.iconButtonContent` the close icon (its action,
 * the missing `UpdaterAction(closeState, 26)`, clears [closeState]), `TabLambdas(tab, 6)` and
 * `PlaylistTabsLambda(tab, 0)` the tab row's indicator and its two tabs (saved tracks, all
 * tracks; their labels are nowhere in the tree, so they are the tabs' own descriptions' words).
 * The play handlers are the bodies of `ActionHandler` kind 5 (all tracks) and `UiAction` kind 8
 * (saved tracks), both out.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MusicLibrarySheet(
    trackState: State<MusicTrack?>,
    flagState: State<Boolean?>,
    player: AudioMediaPlayer,
    producer: CoroutineScope,
    context: Context,
    closeState: MutableState<Boolean>,
    tabState: MutableIntState,
    savedTracksState: MutableState<List<MusicTrack>>,
    allTracksState: State<List<MusicTrack>>,
    trackSetState: MutableState<Set<String>>,
    trackMapState: MutableState<Map<String, Float>>,
) {
    val textColor = colorResource(R.color.textPrimaryColor)
    // Fills the width and at most 80 percent of the height.
    Column(Modifier.fillMaxWidth().fillMaxHeight(0.8f).padding(16.dp)) {
        // Its close icon clears closeState.
        SheetHeader(stringResource(R.string.music_library), closeState)
        Spacer(Modifier.height(16.dp))
        // tabState 0 is the saved tab and 1 the full list; a tap writes the tapped index.
        TabRow(tabState.intValue, containerColor = Color.Transparent, contentColor = textColor) {
            listOf("Saved tracks", "All tracks").forEachIndexed { index, label ->
                Tab(tabState.intValue == index, { tabState.intValue = index }, text = { Text(label) })
            }
        }
        Spacer(Modifier.height(16.dp))
        // No description over an empty saved tab.
        if (tabState.intValue != 0 || savedTracksState.value.isNotEmpty()) {
            // An index outside 0 and 1 would show an empty text.
            val description = when (tabState.intValue) {
                0 -> "Your saved tracks. Play offline or remove anytime."
                1 -> "Browse all tracks. Add any to your playlist — they'll be saved offline."
                else -> ""
            }
            Text(description, Modifier.padding(8.dp, 8.dp), Color.Gray, 16.sp)
        }
        Spacer(Modifier.height(8.dp))
        // A null flag counts as not playing.
        val playing = flagState.value == true
        // Any tab index other than 0 or 1 draws no list.
        when (tabState.intValue) {
            0 -> {
                // UiAction kind 8: the playing track pauses, another plays from the playlist.
                val onPlay = remember(player) {
                    { track: Any? ->
                        track as MusicTrack
                        // Example: tapping the track that is playing pauses it; tapping it while
                        // paused, or tapping any other track, plays it by id.
                        if (trackState.value?.id == track.id && flagState.value == true) player.pause() else player.playTrack(track.id)
                    }
                }
                // Kind 0 serves as the saved tab's remove handler.
                val onRemove = remember(player) { TrackStateUpdater(player, savedTracksState, 0) }
                // currentComposer is passed because PlaylistContent takes the composer as an
                // argument.
                PlaylistContent.SavedTracksList(savedTracksState.value, trackState.value, playing, onPlay, onRemove as Function1<Any?, Any?>, currentComposer, 0)
            }
            1 -> {
                // ActionHandler kind 5: the playing track pauses, a playlist track plays by id, any
                // other one plays through the player (fetched into the cache first).
                val onPlay = remember(player) {
                    { track: Any? ->
                        track as MusicTrack
                        if (trackState.value?.id == track.id && flagState.value == true) {
                            player.pause()
                        } else if (savedTracksState.value.any { it.id == track.id }) {
                            player.playTrack(track.id)
                        } else {
                            // A failed preview is only logged, and the sheet stays as it was.
                            try {
                                player.play(track)
                            } catch (e: Exception) {
                                Log.e("AudioMediaPlayer", "Error previewing track: ${e.message}")
                            }
                        }
                    }
                }
                // Rebuilt when the scope, context or player changes, because SettingsActions is
                // built from them together with the download-set, progress and playlist states.
                val onDownload = remember(producer, context, player) {
                    SettingsActions(producer, trackSetState, context, player, trackMapState, savedTracksState)
                }
                // Kinds 1 and 2 fill the add and remove slots of the full list.
                val onAdd = remember(player) { TrackStateUpdater(player, savedTracksState, 1) }
                val onRemove = remember(player) { TrackStateUpdater(player, savedTracksState, 2) }
                // trackSetState and trackMapState fill the downloadingIds and progressById slots.
                PlaylistContent.AllTracksList(
                    allTracksState.value, savedTracksState.value, trackSetState.value, trackMapState.value, trackState.value, playing,
                    onPlay, onDownload, onAdd as Function1<Any?, Any?>, onRemove as Function1<Any?, Any?>, currentComposer, 0,
                )
            }
        }
        Spacer(Modifier.height(24.dp))
    }
}

/** A library or language sheet's title, with the close icon that clears [shownState]. */
@Composable
internal fun SheetHeader(title: String, shownState: MutableState<Boolean>) {
    // Title on the left and close icon on the right, both centred vertically.
    Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
        Text(title, color = colorResource(R.color.textPrimaryColor), fontSize = 24.sp, fontWeight = FontWeight.Bold)
        // Clearing shownState is the icon's only effect.
        IconButton({ shownState.value = false }) { Icon(AppUtils.closeIcon(), stringResource(R.string.close)) }
    }
}
