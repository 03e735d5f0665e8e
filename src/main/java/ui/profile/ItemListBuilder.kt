package ui.profile

import androidx.compose.runtime.MutableState

import s1.c0_2

import app.workout.ui.ListItemGetter

/**
 * Adds one selectable entry per element of items, either to a grid scope (caseIndex 0) or to a
 * lazy scope (any other index). An empty list adds zero entries.
 */
class ItemListBuilder(private val items: List<Any?>,
                      private val style: c0_2,
                      private val spacing: Int,
                      private val enabled: Boolean,
                      private val content: (Any?) -> Unit,
                      private val itemState: MutableState<Any?>,
                      private val caseIndex: Int
    ) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (caseIndex) {
            0 -> {
                val gridScope = o as e0.j
                val list = this.items
                val size = list.size
                // The getter tag (16 here, 17 below) and the SelectableItemLambda variant (0 here,
                // 1 below) stay paired within each branch.
                val getter = ListItemGetter(list, 16)
                val itemLambda = SelectableItemLambda(
                    list,
                    style,
                    spacing,
                    enabled,
                    content,
                    itemState,
                    0
                )
                val composable = androidx.compose.runtime.internal.composableLambdaInstance(699646206, true, itemLambda)
                gridScope.d.a(size, e0.h_2(
                    e0.i_2.I,
                    getter,
                    composable
                ))
            }

            else -> {
                val lazyScope = o as d0.i_2
                val list = items
                val size = list.size
                val getter = ListItemGetter(list, 17)
                val itemLambda = SelectableItemLambda(
                    list,
                    this.style,
                    this.spacing,
                    this.enabled,
                    this.content,
                    this.itemState,
                    1
                )
                val composable = androidx.compose.runtime.internal.composableLambdaInstance(-632812321, true, itemLambda)
                lazyScope.q(
                    size,
                    null,
                    getter,
                    composable
                )
            }
        }
    }
}
