/*
 * Defines the confirmation dialog for starting a random challenge match. ChallengeModeDialog draws
 * a Material AlertDialog only while show is true and sends each way out of the dialog to its own
 * callback.
 */
package challengedialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norvitia.valrotec.R

/** The random-match mode dialog, written from `RandomMatchScreen`, its one caller. */

enum class ChallengeMode { RANDOM }

/** Asks to confirm a challenge of [mode]; shown while [show]. */
@Composable
fun ChallengeModeDialog(
    show: Boolean,
    mode: ChallengeMode,
    onDismiss: () -> Unit,
    onConfirm: (ChallengeMode) -> Unit,
    onCancel: () -> Unit,
) {
    // Returning early adds nothing to the composition, so the caller hides the dialog by setting
    // show to false.
    if (!show) return
    // Tapping outside the dialog or pressing back calls onDismiss, the cancel button calls
    // onCancel, and confirm hands mode back to onConfirm.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onConfirm(mode) }, colors = ui.theme.ControlColors.textButton()) { Text(stringResource(R.string.random_challenge_find_match)) } },
        dismissButton = { TextButton(onClick = onCancel, colors = ui.theme.ControlColors.textButton()) { Text(stringResource(R.string.challenge_friend_cancel)) } },
        title = { Text(stringResource(R.string.random_challenge_title)) },
        text = { Text(stringResource(R.string.random_challenge_subtitle)) },
    )
}
