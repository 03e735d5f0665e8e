/*
 * Recomposes the privacy toggle row with the label, state and handler captured at its first call,
 * whatever flags the restart passes in.
 */
package app.ads

import androidx.compose.runtime.Composer
import androidx.compose.runtime.b0_2
import ui.profile.privacyToggleRow

/** Restart lambdas (R8-merged, written from their caller): kind 2 recomposes ProfileScreensKt.privacyToggleRow. */
class LabelledButtonContent(
    private val label: String,
    private val checked: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Setting bit 0 forces the restarted row to recompose.
        privacyToggleRow(label, checked, onCheckedChange, composer, b0_2.K(changed or 1))
    }
}
