/*
 * Draws one row of a lazy list by index as a composable lambda of scope, index, composer and
 * flags. It first fills in the change bits for the scope and the index, then either skips the row
 * or looks up stats at that index. Depending on kind, the item is drawn as a Workout through
 * ChallengeItem or as WorkoutsData through WorkoutsDataItem.
 */
package app.workout2

import app.data2.Workout
import com.norvitia.valrotec.models.WorkoutsData
import kotlin.jvm.internal.Lambda

/**
 * Item content for a lazy list; [kind] 0 shows a [Workout] item, any other value a
 * [WorkoutsData] item.
 */
internal class WorkoutListItem(
    private val stats: List<*>,
    private val onClick: Function1<*, *>,
    private val kind: Int,
) : Lambda<Unit>(4), (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, index: Any?, composerArg: Any?, changedArg: Any?) {
        val d = scope as d0.d_2
        val i = (index as Number).toInt()
        val composer = composerArg as androidx.compose.runtime.Composer
        val changedIn = (changedArg as Number).toInt()
        var changed = changedIn
        // If the caller left the scope bits empty, the composer is asked: 0x4 means changed and
        // 0x2 means unchanged. The index bits under 0x30 are filled in the same way, with 0x20 or
        // 0x10.
        if (changedIn and 0x6 == 0) {
            changed = (if (composer.changed(d)) 0x4 else 0x2) or changedIn
        }
        if (changedIn and 0x30 == 0) {
            changed = changed or if (composer.changed(i)) 0x20 else 0x10
        }
        // Example: if changedArg is 0x80 and both checks report unchanged, then changed = 0x92,
        // which masked with 0x93 equals 0x92, so the row may be skipped.
        if (composer.shouldExecute(changed and 0x93 != 0x92, changed and 0x1)) {
            if (kind == 0) {
                // An index outside stats, or an element of the other type, throws here.
                val item = stats[i] as Workout
                composer.startReplaceGroup(1093440633)
                // Only the index bits (changed and 0x70) are passed on, because the index is the
                // second parameter of ChallengeItem.
                ChallengeItem(item, i, onClick, composer, changed and 0x70)
                composer.endReplaceGroup()
            } else {
                val data = stats[i] as WorkoutsData
                composer.startReplaceGroup(1180223492)
                WorkoutsDataItem(data, onClick, composer, 0)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
