/*
 * Keeps the draft nickname in remembered state local to the sheet, so typing never reaches the
 * caller; only Save publishes it. The sheet does not close itself on Save, since onSave is all
 * that button runs.
 */
package sheets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norvitia.valrotec.R

/**
 * The nickname sheet of the profile screen (written from its caller, ui/profile/SheetSection): a text
 * field seeded with [text]; Save hands the trimmed text to [onSave] and is refused (disabled) while
 * it is blank; Cancel runs [onDismiss].
 */
@Composable
fun TextEditSheet(text: String, onSave: (String) -> Unit, onDismiss: () -> Unit, modifier: Modifier?) {
    // remember has no key, so if the caller passes a different text while the sheet stays
    // composed, the field keeps the old draft.
    val value = remember { mutableStateOf(text) }
    Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.random_challenge_nickname), color = colorResource(R.color.textPrimaryColor), fontSize = 20.sp)
        Spacer(Modifier.height(16.dp))
        OutlinedTextField(value.value, { value.value = it }, Modifier.fillMaxWidth(), singleLine = true)
        Spacer(Modifier.height(16.dp))
        Button(
            { onSave(value.value.trim()) },
            Modifier.fillMaxWidth().height(48.dp),
            enabled = value.value.isNotBlank(),
            colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.primaryColor)),
        ) {
            Text(stringResource(R.string.save))
        }
        TextButton(onDismiss, Modifier.fillMaxWidth(), colors = ui.theme.ControlColors.textButton()) { Text(stringResource(R.string.cancel)) }
    }
}
