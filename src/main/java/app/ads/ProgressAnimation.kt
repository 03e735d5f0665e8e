/*
 * Steps progress from 0 to 1 over about 3.1 seconds, then sets finished and passes result to
 * onComplete.
 */
package app.ads

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ProgressAnimation(
    private val onComplete: ((Boolean) -> Unit)?,
    private val result: Boolean,
    private val progress: MutableState<Float>,
    private val finished: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 31 steps of 100 ms take the progress from 0 to 1
        for (step in 0..30) {
            // For example, step 15 gives 0.5 and step 30 gives exactly 1.
            progress.value = step / 30f
            delay(100L)
        }
        // If the coroutine is cancelled during a delay, neither finished nor onComplete is
        // reached.
        finished.value = true
        onComplete?.invoke(result)
    }
}
