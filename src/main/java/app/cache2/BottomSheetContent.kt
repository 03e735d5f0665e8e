/*
 * Chooses between two bottom-sheet bodies by sheetVariant: variant 0 shows a StatusChip, and every
 * other value shows an EmojiPickerDialog. Each body gets the current text from valueState, a
 * remembered SheetSubmitCallback over the value, selection and visibility states, and a remembered
 * SheetStateAction over selectedState.
 */
package app.cache2

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.ui.challenge.EmojiPickerDialog
import app.ui.challenge.StatusChip
import app.workout2.SheetStateAction

class BottomSheetContent(
    private val sheetVariant: Int,
    private val context: Context,
    private val valueState: MutableState<String>,
    private val selectedState: MutableState<Boolean>,
    private val visibleState: MutableState<Boolean>,
    private val label: String,
) {
    @Composable
    fun Content() {
        val mode = sheetVariant
        // Only 0 is matched explicitly, so negative or larger variants all land in the else
        // branch.
        when (mode) {
            0 -> {
                val value = valueState.value
                val onSubmit =
                    remember(label, context) {
                        // Keyed on label and context, so the callback is rebuilt only when one of
                        // them changes; the leading integer is 1 here and 0 in the other branch.
                        SheetSubmitCallback(1, context, valueState, selectedState, visibleState, label)
                    }
                val onDismiss = remember { SheetStateAction(selectedState, 15) }
                StatusChip(
                    value,
                    onSubmit,
                    onDismiss,
                    null,
                )
            }

            else -> {
                val value = valueState.value
                val onSubmit =
                    remember(label, context) {
                        SheetSubmitCallback(0, context, valueState, selectedState, visibleState, label)
                    }
                val onDismiss = remember { SheetStateAction(selectedState, 14) }
                EmojiPickerDialog(
                    value,
                    onSubmit,
                    onDismiss,
                    null,
                )
            }
        }
    }
}
