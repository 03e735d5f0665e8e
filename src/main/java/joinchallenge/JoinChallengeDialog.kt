package joinchallenge

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.friendchallenges.BroCode

/** Asks for a friend's bro code, written from `RandomMatchScreen`, its one caller; [onJoin] gets the code. */
@Composable
fun JoinChallengeDialog(onDismiss: () -> Unit, onJoin: (String) -> Unit, onSkip: () -> Unit) {
    val input = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onJoin(BroCode.formatBroCode(input.value)) }, enabled = input.value.isNotBlank()) {
                Text(stringResource(R.string.bro_code_input_join_button))
            }
        },
        dismissButton = { TextButton(onClick = onSkip) { Text(stringResource(R.string.bro_code_input_cancel)) } },
        title = { Text(stringResource(R.string.bro_code_input_title)) },
        text = {
            Column {
                Text(stringResource(R.string.bro_code_input_subtitle))
                OutlinedTextField(
                    value = input.value,
                    onValueChange = { input.value = it.uppercase() },
                    label = { Text(stringResource(R.string.bro_code_input_label)) },
                    singleLine = true,
                )
            }
        },
    )
}
