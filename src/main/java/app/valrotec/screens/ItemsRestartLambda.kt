/*
 * Recomposes showTagChips with the stored items. kind and the incoming int are not read, and
 * changed, with its lowest bit set, goes through b0_2.K.
 */
package app.valrotec.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.b0_2
import ui.profile.showTagChips

/** Restart lambdas (R8-merged, written from their caller): kind 5 recomposes ProfileScreensKt.showTagChips. */
class ItemsRestartLambda(private val changed: Int, private val kind: Int, private val items: List<String>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        showTagChips(items, composer, b0_2.K(changed or 1))
    }
}
