/*
 * RandomMatchProfileDialog edits a nickname and emoji in state remembered for the dialog's
 * lifetime and hands both back through onConfirm. PremiumDialog closes itself before opening the
 * subscription. Neither dialog hides itself when a match is requested; onConfirm is all the
 * confirm button does, so closing is the caller's job.
 */
package profiledialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.friendchallenges.PredefinedEmojis
import com.norvitia.valrotec.models.friendchallenges.PredefinedNicknames

/** The dialogs of the battle arena about the user, written from `RandomMatchScreen`, their one caller. */

/** Nickname and emoji for the random match; a missing one is a random pick. */
@Composable
fun RandomMatchProfileDialog(
    onDismiss: () -> Unit,
    onConfirm: (String, String) -> Unit,
    nickname: String?,
    emoji: String?,
    country: String?,
) {
    val context = LocalContext.current
    // remember has no key, so the random pick is made once per dialog and later changes to the
    // nickname or emoji arguments are ignored while it stays open.
    val chosenNickname = remember { mutableStateOf(nickname ?: PredefinedNicknames.getRandomNickname(context)) }
    val chosenEmoji = remember { mutableStateOf(emoji ?: PredefinedEmojis.getRandomEmoji()) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onConfirm(chosenNickname.value, chosenEmoji.value) }, enabled = chosenNickname.value.isNotBlank(), colors = ui.theme.ControlColors.textButton()) {
                Text(stringResource(R.string.random_challenge_find_match))
            }
        },
        dismissButton = { TextButton(onClick = onDismiss, colors = ui.theme.ControlColors.textButton()) { Text(stringResource(R.string.challenge_friend_cancel)) } },
        title = { Text(stringResource(R.string.random_challenge_title)) },
        text = {
            Column {
                // A tap on the avatar draws another emoji.
                TextButton(onClick = { chosenEmoji.value = PredefinedEmojis.getRandomEmoji() }, colors = ui.theme.ControlColors.textButton()) {
                    // The country, when given, is shown after the emoji but is not part of what
                    // onConfirm returns.
                    Text(chosenEmoji.value + (country?.let { " $it" } ?: ""))
                }
                // Every keystroke replaces the state, so the confirm button's enabled check
                // follows the field as it is typed.
                OutlinedTextField(
                    value = chosenNickname.value,
                    onValueChange = { chosenNickname.value = it },
                    label = { Text(stringResource(R.string.random_challenge_nickname)) },
                    singleLine = true,
                )
            }
        },
    )
}

/** The premium offer once a challenge counts progress; [onOpenPremium] opens the subscription. */
@Composable
fun PremiumDialog(onOpenPremium: () -> Unit, onDismiss: () -> Unit) {
    // Both callbacks run on the one click, dismiss first, so the dialog is asked to hide before
    // the subscription opens.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                onDismiss()
                onOpenPremium()
            }, colors = ui.theme.ControlColors.textButton()) { Text(stringResource(R.string.premium)) }
        },
        dismissButton = { TextButton(onClick = onDismiss, colors = ui.theme.ControlColors.textButton()) { Text(stringResource(R.string.challenge_friend_cancel)) } },
        text = { Text(stringResource(R.string.challenge_started)) },
    )
}
