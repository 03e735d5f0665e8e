/*
 * Fills a lazy list with one row per element of items by calling ExerciseListItem for each
 * element. Every row gets the same shared related items, selected keys, value map, settings,
 * editable flag and four callbacks. Because the class implements the LazyListScope function type,
 * it can be passed as a lazy list's content block.
 */
package app.ads

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.model.ItemSettings

class ExerciseListContent(
    private val items: List<Any?>,
    private val relatedItems: List<Any?>,
    private val selectedKeys: Set<Any?>,
    private val valuesByKey: Map<Any?, Any?>,
    private val settings: ItemSettings,
    private val editable: Boolean,
    private val onSelect: (Any?) -> Unit,
    private val onToggle: (Any?) -> Unit,
    private val onEdit: (Any?) -> Unit,
    private val onRemove: (Any?) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // No key is given, so rows are tracked by position. An empty list adds no rows.
        scope.items(items) { item ->
            ExerciseListItem(
                item,
                relatedItems,
                selectedKeys,
                valuesByKey,
                settings,
                editable,
                onSelect,
                onToggle,
                onEdit,
                onRemove
            )
        }
    }
}
