/*
 * Shows the playlist while the caller's showDialog flag is true. Every way out (dismiss, OK or a
 * track tap) sets that flag back to false. A tap hands the track's id to the player before
 * closing, so the dialog itself never plays anything.
 */
package app.ads

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.media2.AudioMediaPlayer
import com.norvitia.valrotec.R

/** The player's playlist; tapping a track plays it and closes the dialog. */
@Composable
fun MusicPlaylistDialog(showDialog: MutableState<Boolean>, viewModel: AudioMediaPlayer?) {
    // A missing player draws nothing and leaves the flag as it is.
    if (!showDialog.value || viewModel == null) return
    AlertDialog(
        onDismissRequest = { showDialog.value = false },
        confirmButton = {
            TextButton(onClick = { showDialog.value = false }, colors = ui.theme.ControlColors.textButton()) { Text(stringResource(android.R.string.ok)) }
        },
        title = { Text(stringResource(R.string.music_library)) },
        text = {
            Column {
                // One row per track, in playlist order, read again on each recomposition. An empty
                // playlist shows only the title and OK.
                viewModel.playlist.tracks.forEach { track ->
                    Text(
                        track.title,
                        Modifier.fillMaxWidth().clickable {
                            viewModel.playTrack(track.id)
                            showDialog.value = false
                        }.padding(12.dp),
                    )
                }
            }
        },
    )
}
