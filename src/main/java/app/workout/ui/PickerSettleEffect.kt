/*
 * Builds a snapshotFlow from picker state with selector 3 in mode 0 or 5 otherwise, and hands each
 * emission to NearestValueAction along with the values, callbacks and mode.
 */
package app.workout.ui

import androidx.compose.runtime.snapshotFlow
import app.bringintoview.d0_2

class PickerSettleEffect(
    private val mode: Int,
    private val pickerState: d0_2,
    private val values: List<Any>,
    private val onValueSelected: (Any) -> Unit,
    private val animateOnUserFinish: Boolean,
    private val onPickerPanningChanged: (Boolean) -> Unit
) {
    suspend fun run() {
        val flow = snapshotFlow(StateValueGetter(pickerState, if (mode == 0) 3 else 5))
        // A snapshotFlow never completes by itself, so run returns only when its coroutine is
        // cancelled.
        flow.collect(NearestValueAction(values, onValueSelected, animateOnUserFinish, onPickerPanningChanged, mode))
    }
}
