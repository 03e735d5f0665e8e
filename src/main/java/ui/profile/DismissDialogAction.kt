/*
 * Hides a sheet by writing false to its visibility state; every kind behaves the same.
 */
package ui.profile

import androidx.compose.runtime.MutableState

/**
 * The profile screen's sheet dismiss actions (R8-merged, written from editProfileScreen; the sheets'
 * own dismiss actions, ui/profile/IconSelectorLambda kinds 0-21, do the same): every kind hides the
 * sheet whose flag it holds.
 */
class DismissDialogAction(private val sheetState: MutableState<in Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Repeated calls are harmless, since the value simply stays false.
        sheetState.value = false
    }
}
