package app.workout.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.q2_2
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import model.WorkoutEntry

suspend fun scrollToStep(
    stepIndex: Int,
    itemsIndexed: IntRange,
    state: LazyListState
) {
    // Waits until the filtered list state emits before scrolling.
    FilteredFlow(snapshotFlow(ListStateSnapshot(state, 0)), 0).first()
    // Position relative to the start of the range. For example, step 12 in 10..20 gives item 2.
    val firstItemScrollOffset = stepIndex - itemsIndexed.first
    val firstItemSize = state.layoutInfo.visibleItemsInfo.firstOrNull()?.p ?: 0
    // Centres the target item in the viewport.
    val offset = -(state.layoutInfo.m / 2 - firstItemSize / 2)
    state.j(firstItemScrollOffset, offset)
}

suspend fun scrollToKind(
    items: List<WorkoutEntry>,
    state: LazyListState,
    target: Int
) {
    // An id that is not found falls back to the first item.
    val index = items.indexOfFirst { it.id == target }.takeIf { it >= 0 } ?: 0
    state.f(index, 0)
}

suspend fun animateProgress(
    progress: q2_2,
    onFinished: () -> Unit
) {
    // Advances the progress from 0 to 1 in 101 steps, 20 ms apart, and reports completion at the last step.
    var i = 0
    // The first update lands after 20 ms. There are 101 waits in all, about 2.02 s. For example, i
    // = 50 sets 0.5.
    delay(20L)
    while (true) {
        progress.h(i / 100.0f)
        // i reaches 100 only once, so onFinished runs exactly once, before the final return.
        if (i >= 100) {
            onFinished.invoke()
        }
        i++
        if (i >= 101) {
            return
        }
        delay(20L)
    }
}
