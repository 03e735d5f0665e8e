/*
 * Composes SummaryCard inside the card's column scope, and skips the work when the composer allows
 * it.
 */
package ui.profile

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import bridge.runIn

/**
 * The card content of profileSectionCard (written from its caller): the title with the tags as chips,
 * or [value] as the empty line while [isEmpty] ([SummaryCard] is that body).
 */
class SectionCardContent(
    private val isEmpty: Boolean,
    private val title: String,
    private val tags: List<String>?,
    private val value: String?
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * Receives the card's ColumnScope, which with(scope) makes the receiver for SummaryCard.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // A null value reaches SummaryCard as an empty string, so SummaryCard never receives
            // null.
            runIn(composer) { with(scope) { SummaryCard(isEmpty, title, tags, value ?: "") } }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
