/*
 * Fills a lazy list scope with one picker row per item. When invoked with the scope, it calls q
 * with the item count, no key, a ListItemGetter and a composable lambda wrapping PickerRowContent.
 * Mode 1 passes a row action and a PickerHost and uses getter kind 7; mode 0 passes a String label
 * and an optional callback and uses kind 3.
 */
package app.workout2

import app.pickers.PickerHost
import app.workout.ui.ListItemGetter

class LazyItemListContent private constructor(
    val mode: Int,
    val items: List<Any?>,
    val start: Int,
    val end: Int,
    val label: Any?,
    val action: Any?
) : Function1<Any?, Any?> {
    constructor(items: List<Any?>, start: Int, rowAction: ri.f, end: Int, host: PickerHost) : this(
        1,
        items,
        start,
        end,
        rowAction,
        host
    )
    constructor(items: List<Any?>, start: Int, end: Int, label: String, callback: Function1<Any?, Any?>?) : this(
        0,
        items,
        start,
        end,
        label,
        callback
    )

    /**
     * Both branches use the same composable key, so a given instance always yields one kind of row
     * content.
     */
    override fun invoke(obj: Any?): Any {
        if (this.mode != 0) {
            (obj as d0.i_2).q(
                this.items.size,
                null,
                ListItemGetter(this.items, 7),
                androidx.compose.runtime.internal.composableLambdaInstance(-632812321, true, PickerRowContent(this.items, this.start, this.label as ri.f, this.end, this.action as PickerHost))
            )
        } else {
            (obj as d0.i_2).q(
                this.items.size,
                null,
                ListItemGetter(this.items, 3),
                androidx.compose.runtime.internal.composableLambdaInstance(-632812321, true, PickerRowContent(this.items, this.start, this.end, this.label as String, this.action as Function1<Any?, Any?>?))
            )
        }
        return Unit
    }
}
