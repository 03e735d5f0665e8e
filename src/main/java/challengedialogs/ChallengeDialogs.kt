package challengedialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ads.GenerateBroCodeCoroutine
import com.norvitia.valrotec.R
import kotlinx.coroutines.CoroutineScope

/** The dialogs that start a challenge, written from `RandomMatchScreen`, their one caller. */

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
    if (!show) return
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onConfirm(mode) }) { Text(stringResource(R.string.random_challenge_find_match)) } },
        dismissButton = { TextButton(onClick = onCancel) { Text(stringResource(R.string.challenge_friend_cancel)) } },
        title = { Text(stringResource(R.string.random_challenge_title)) },
        text = { Text(stringResource(R.string.random_challenge_subtitle)) },
    )
}

/** Shows a new bro code (made by [GenerateBroCodeCoroutine]); confirming hands it to [onCreate]. */
@Composable
fun CreateChallengeDialog(onDismiss: () -> Unit, onCreate: (String) -> Unit) {
    val code = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(Unit, block = GenerateBroCodeCoroutine(code, null, 0) as suspend CoroutineScope.() -> Unit)
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { (code.value as String?)?.let(onCreate) }) { Text(stringResource(R.string.start_a_challenge)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.challenge_friend_cancel)) } },
        title = { Text(stringResource(R.string.challenge_friend_title)) },
        text = {
            Column {
                Text(stringResource(R.string.challenge_friend_your_bro_code))
                Text((code.value as String?) ?: "...", fontSize = 32.sp, fontWeight = FontWeight.Bold)
                Text(stringResource(R.string.share_your_bro_code_with_a_friend))
            }
        },
    )
}
