/*
 * Function object used as LazyListScope content: each list element becomes one row, ListItemRow
 * when kind is 0 and CompactListItemRow for any other kind, all sharing one click callback.
 */
package app.workout2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

class LazyListBuilder(
    private val list: ArrayList<Any>,
    private val onItemClick: (Any) -> Unit,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> scope.items(list) { item ->
                ListItemRow(item, onItemClick)
            }
            else -> scope.items(list) { item ->
                CompactListItemRow(item, onItemClick)
            }
        }
    }
}
