/*
 * Scrolls the picker toward the item for targetWeight. It first calls v0_2.k on a flow of picker
 * state, then derives an index from the weight and an offset from the layout sizes.
 */
package app.workout.ui

import androidx.compose.runtime.snapshotFlow
import app.bringintoview.d0_2
import app.bringintoview.s_2
import app.coroutines.v0_2
import kotlin.math.roundToInt

class WeightPickerScrollEffect(
    private val targetWeight: Double,
    private val pickerState: d0_2,
    private val values: List<Number>,
    private val mode: Int
) {
    suspend fun run() {
        val flow = snapshotFlow(StateValueGetter(pickerState, if (mode == 0) 2 else 4))
        v0_2.k(PickerScrollFlow(flow, if (mode == 0) 1 else 2))
        val baseWeight = values.first().toDouble()
        val offset = targetWeight - baseWeight
        val initialItem = (pickerState.h().k as List<*>).firstOrNull() as s_2?
        val itemSize = initialItem?.p ?: 0
        val centerOffset = pickerState.h().m / 2 - itemSize / 2
        // The index counts tenths above the first value: target 72.5 with first value 30.0 gives
        // 425. With m 400 and a first item of size 40, the offset is -(200 - 20) = -180.
        pickerState.j((offset * 10).roundToInt(), -centerOffset)
    }
}
