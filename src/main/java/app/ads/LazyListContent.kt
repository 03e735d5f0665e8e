/*
 * Acts as a one-argument function whose behaviour is fixed by caseIndex, which only the public
 * constructors set. Case 0 hands its argument the track count, a ListItemGetter over the list and
 * a composable row built from ConsentChoiceItem. Every other case sets G on two holders and then
 * forwards the argument to a handler. The Any fields are cast back to each constructor's types, so
 * a field must hold what its case expects.
 */
package app.ads

import app.music.MusicTrack
import app.workout.ui.ListItemGetter
import kotlin.jvm.internal.a0_2

class LazyListContent private constructor(
    private val caseIndex: Int,
    private val selected: Boolean,
    private val items: Any,
    private val track: Any,
    private val onItemClick: Any,
    private val onItemLongClick: Any
) : Function1<Any?, Any> {

    constructor(items: List<MusicTrack>, track: MusicTrack, selected: Boolean, onItemClick: Function1<Any?, Any?>, onItemLongClick: Function1<Any?, Any?>) : this(0, selected, items, track, onItemClick, onItemLongClick)

    /**
     * Selects case 1. Arguments go into fields by position, so the handler lands in onItemClick
     * and the fi.j value lands in onItemLongClick.
     */
    constructor(items: a0_2, track: a0_2, onItemClick: t7.e_2, selected: Boolean, onItemLongClick: fi.j) : this(1, selected, items, track, onItemClick, onItemLongClick)

    override fun invoke(p1: Any?): Any {
        when (caseIndex) {
            0 -> {
                val list = items as List<MusicTrack>
                val lazyListScope = p1 as d0.i_2
                lazyListScope.q(
                    list.size,
                    null,
                    ListItemGetter(list, 11),
                    androidx.compose.runtime.internal.composableLambdaInstance(-632812321, true, ConsentChoiceItem(list, track as MusicTrack, selected, onItemClick as Function1<Any?, Any?>, onItemLongClick as Function1<Any?, Any?>))
                )
            }
            else -> {
                val selectedState = items as a0_2
                val onLongClickState = track as a0_2
                val handler = onItemClick as t7.e_2
                val entry = p1 as q7.j
                // Both flags are set before the handler runs.
                selectedState.G = true
                onLongClickState.G = true
                handler.o(entry, selected, onItemLongClick as fi.j)
            }
        }
        return Unit
    }
}
