/*
 * The dialog is always shown; the caller decides whether to compose it. Its buttons only report
 * the answer without closing it. A dismiss outside the buttons calls onDismiss, so the caller then
 * gets neither true nor false.
 */
package app.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norvitia.valrotec.R

/**
 * Asks after a finished workout whether to go on with it as it was: [onResult] gets true for
 * Done, false for Skip.
 */
@Composable
fun FinishWorkoutDialog(onDismiss: () -> Unit, onResult: (Boolean) -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.workout_completed)) },
        confirmButton = { TextButton(onClick = { onResult(true) }, colors = ui.theme.ControlColors.textButton()) { Text(stringResource(R.string.done)) } },
        dismissButton = { TextButton(onClick = { onResult(false) }, colors = ui.theme.ControlColors.textButton()) { Text(stringResource(R.string.skip)) } },
    )
}
