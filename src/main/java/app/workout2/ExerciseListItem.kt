/*
 * Renders one row of a lazy list: it looks up the WorkoutGroup at index in exercises and passes it
 * to ComposeScreens.workoutItem with pageIndex and the select and close callbacks. The row is
 * skipped when the composer reports that nothing changed.
 */
package app.workout2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.music.WorkoutGroup

class ExerciseListItem(
    val exercises: List<WorkoutGroup>,
    val pageIndex: Int,
    val onSelect: (Any?, Any?) -> Unit,
    val onClose: () -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        group: LazyItemScope,
        index: Int,
        composer: Composer,
        idx: Int,
    ) {
        var h: Int
        // The composer is asked about group only when bits 6 of the incoming flags are 0; it then
        // adds 4 for changed or 2 for unchanged.
        if ((idx and 6) == 0) {
            h = (if (composer.changed(group)) 4 else 2) or idx
        } else {
            h = idx
        }
        if ((idx and 0x30) == 0) {
            h = h or if (composer.changed(index)) 32 else 16
        }
        if (composer.shouldExecute((h and 0x93) != 0x92, h and 1)) {
            // An index outside exercises throws IndexOutOfBoundsException.
            val item = exercises[index]
            composer.startReplaceGroup(-1740604155)
            ComposeScreens.workoutItem(item, pageIndex, onSelect,
                Modifier, onClose, composer, 0xc00)
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
