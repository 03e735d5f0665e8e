/*
 * Adds three true entries to the dot list 700 ms apart, then sets the state flag 700 ms later,
 * about 2.8 seconds in all.
 */
package app.workout.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.delay

class LoadingDotsAnimation(
    private val animationState: MutableState<Boolean>,
    private val animationDots: SnapshotStateList<Boolean>
) {
    suspend fun run() {
        repeat(3) {
            delay(700L)
            animationDots.add(true)
        }
        delay(700L)
        animationState.value = true
    }
}
