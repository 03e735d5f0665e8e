/*
 * Feeds the same list of strings into either a lazy grid or a lazy list, chosen by caseIndex: 0
 * means invoke receives a LazyGridScope, and any other value means a LazyListScope. Both paths add
 * one item per string. Each item's content type comes from ListItemGetter, and its body comes from
 * SelectableItemLambda, which shares the style, spacing, enabled flag, callback and selection
 * state given here. Keys are left null, so items are tracked by position.
 */
package ui.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Brush

import app.workout.ui.ListItemGetter

import bridge.composable

@Suppress("UNCHECKED_CAST")
class ItemListBuilder(private val items: List<String>,
                      private val style: Brush,
                      private val spacing: Int,
                      private val enabled: Boolean,
                      private val content: (Set<String>) -> Unit,
                      private val itemState: MutableState<Any?>,
                      private val caseIndex: Int
    ) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (caseIndex) {
            0 -> {
                // A scope of the other kind makes this cast throw ClassCastException, so caseIndex
                // must match the scope the caller hands in.
                val gridScope = o as LazyGridScope
                val list = this.items
                val size = list.size
                val getter = ListItemGetter(list, 16)
                val itemLambda = SelectableItemLambda(
                    list,
                    style,
                    spacing,
                    enabled,
                    content,
                    itemState as MutableState<Set<String>>,
                    0
                )
                // The integer is the group key of this composable lambda; the grid and list paths
                // use different keys.
                val itemContent = androidx.compose.runtime.internal.composableLambdaInstance(699646206, true, itemLambda)
                // items(count, key = null, span = null, contentType = getter, itemContent)
                gridScope.items(size, null, null, getter as (Int) -> Any?,
                    composable<@Composable LazyGridItemScope.(Int) -> Unit>(itemContent))
            }

            else -> {
                val lazyScope = o as LazyListScope
                val list = items
                // With an empty items list the count is 0 and the scope gets no entries.
                val size = list.size
                val getter = ListItemGetter(list, 17)
                val itemLambda = SelectableItemLambda(
                    list,
                    this.style,
                    this.spacing,
                    this.enabled,
                    this.content,
                    this.itemState as MutableState<Set<String>>,
                    1
                )
                val itemContent = androidx.compose.runtime.internal.composableLambdaInstance(-632812321, true, itemLambda)
                // items(count, key = null, contentType = getter, itemContent)
                lazyScope.items(
                    size,
                    null,
                    getter as (Int) -> Any?,
                    composable<@Composable LazyItemScope.(Int) -> Unit>(itemContent)
                )
            }
        }
    }
}
