/*
 * Runs in a coroutine, starts a tracking load and polls its result every 100 ms. It always clears
 * the loading state, then either reports the workout or marks failure.
 */
package app.workout2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.music.DataLoader
import com.norvitia.valrotec.models.WorkoutsData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Runs as the body of a suspend block, and both MutableStates are written from inside that
 * coroutine.
 */
class TrackingWaiter(
    private val context: Context,
    private val trackingLoading: MutableState<Boolean>,
    private val onWorkoutTracked: (WorkoutsData) -> Unit,
    private val workout: WorkoutsData,
    private val trackingFailed: MutableState<Boolean>,
    private val workoutId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val startTime = System.currentTimeMillis()
            val finished = Ref.BooleanRef()
            val tracked = Ref.BooleanRef()
            // The callback fills the two refs, and the loop below only reads them.
            DataLoader.load(context, TrackingCallback(finished, tracked, context, workoutId, 2))
            // Poll until the callback has finished and the loading state was shown for at least a second
            while (true) {
                if (finished.element && System.currentTimeMillis() - startTime >= 1000L) {
                    trackingLoading.value = false
                    if (tracked.element) {
                        onWorkoutTracked(workout)
                        return
                    }
                    trackingFailed.value = true
                    return
                }
                delay(100L)
            }
        } catch (e: Exception) {
            // Any exception ends loading and marks failure without calling onWorkoutTracked,
            // including the CancellationException thrown by delay when the coroutine is cancelled.
            trackingLoading.value = false
            trackingFailed.value = true
        }
    }
}
