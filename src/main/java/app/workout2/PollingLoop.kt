package app.workout2


import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableLongState

/**
 * Runs until the calling coroutine is cancelled. Each delay is where cancellation takes effect.
 */
class PollingLoop(
    val enabled: Boolean,
    val dismissed: MutableState<Boolean>,
    val clock: MutableLongState,
) { suspend fun run() {
    if (!enabled) return
    kotlinx.coroutines.delay(200)
    // Checks every 200 ms whether the stored time has been reached and then sets the flag
    while (true) {
        val currentTimeMillis = System.currentTimeMillis()
        // The flag is only ever set here, never cleared. With a stored time of 5000, it flips once
        // the clock reads 5000 or later.
        if (!dismissed.value && currentTimeMillis - clock.longValue >= 0L) {
            dismissed.value = true
        }
        kotlinx.coroutines.delay(200)
    }
} }
