/*
 * Renders the list row for one index: it takes the MusicTrack at that position in options, matches
 * it against selectedOption by id, and passes it to TrackItem with two click handlers kept in the
 * composer's remembered slots, which are rebuilt only when their callback or the item instance
 * changes.
 */
package app.ads

import app.music.MusicTrack
import kotlin.jvm.internal.Lambda

class ConsentChoiceItem(
    val options: List<*>,
    val selectedOption: MusicTrack?,
    val multiSelect: Boolean,
    val onSelectPrimary: (MusicTrack) -> Unit,
    val onSelectSecondary: (MusicTrack) -> Unit,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scopeValue: Any?, indexValue: Any?, composerValue: Any?, changedValue: Any?): Any? {
        val scope = scopeValue as androidx.compose.foundation.lazy.LazyItemScope
        val index = (indexValue as Number).toInt()
        val composer = composerValue as androidx.compose.runtime.Composer
        val changed = (changedValue as Number).toInt()
        var result: Int
        // If mask 6 is clear, the composer is asked about scope and 4 or 2 is merged in; mask 0x30
        // gets 32 or 16 for index in the same way.
        if ((changed and 6) == 0) {
            result = (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            result = changed
        }
        if ((changed and 0x30) == 0) {
            result = result or (if (composer.changed(index)) 32 else 16)
        }
        // Example: changed 0 with nothing changed gives result 18; 18 and 0x93 is 18, not 146, so
        // the first argument is true and the body runs.
        if (composer.shouldExecute((result and 0x93) != 146, result and 1)) {
            val item = options[index] as MusicTrack
            composer.startReplaceGroup(1540867402)
            val current = selectedOption
            val isSelected = current?.id == item.id
            val selectedState = multiSelect && current?.id == item.id
            val primaryCallback = onSelectPrimary
            val primaryChanged = composer.changed(primaryCallback) or composer.changedInstance(item)
            var primaryClick = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (primaryChanged || primaryClick == empty) {
                primaryClick = ActionCallback(primaryCallback, item, 4)
                composer.updateRememberedValue(primaryClick)
            }
            val primaryAction = primaryClick as () -> Unit
            val secondaryCallback = onSelectSecondary
            val secondaryChanged = composer.changed(secondaryCallback) or composer.changedInstance(item)
            // Slots are read in order, so this read must stay after the primary one.
            var secondaryClick = composer.rememberedValue()
            if (secondaryChanged || secondaryClick == empty) {
                secondaryClick = ActionCallback(secondaryCallback, item, 5)
                composer.updateRememberedValue(secondaryClick)
            }
            TrackItem(item, isSelected, selectedState, primaryAction, secondaryClick as () -> Unit, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
