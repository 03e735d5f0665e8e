/*
 * Suspend block that starts a background task through CoroutineLauncher and then polls every 100
 * ms. It waits until the task has set its done flag and at least 1000 ms have passed since launch,
 * and only then clears the loading flag in stateHolder. Kind 0 runs a DeferredAction over a
 * workout list, then calls onLoaded on success or sets errorState to true otherwise. Kind 1 runs a
 * FlagCheckAction for a key and passes the workout to onSelected only on success. The task and the
 * loop share two BooleanRef flags, done and success.
 */
package app.workout2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.music.CoroutineLauncher
import com.norvitia.valrotec.models.WorkoutsData
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class WorkoutLoadCoroutine : suspend (CoroutineScope) -> Unit {
    val kind: Int
    val context: Context
    val stateHolder: MutableState<Any?>
    /**
     * Holds onLoaded for kind 0 and the WorkoutsData for kind 1, while errorStateOrCallback holds
     * errorState or onSelected, so the casts in invoke must match the kind.
     */
    val payload: Any?
    val errorStateOrCallback: Any?
    val extra: Serializable

    constructor(
        context: Context,
        stateHolder: MutableState<Any?>,
        onLoaded: () -> Unit,
        errorState: MutableState<Any?>,
        workouts: ArrayList<*>
    ) {
        kind = 0
        this.context = context
        this.stateHolder = stateHolder
        payload = onLoaded
        errorStateOrCallback = errorState
        extra = workouts
    }

    constructor(
        context: Context,
        stateHolder: MutableState<Any?>,
        onSelected: (WorkoutsData) -> Unit,
        workout: WorkoutsData,
        key: String
    ) {
        kind = 1
        this.context = context
        this.stateHolder = stateHolder
        errorStateOrCallback = onSelected
        payload = workout
        extra = key
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Run the loader, wait until it has finished and at least a second has passed,
                // then call back on success or flag an error
                val errorState = errorStateOrCallback as MutableState<Any?>
                try {
                    // For example, a task done after 300 ms is reported at the first check past
                    // 1000 ms, and one done after 2500 ms is reported within about 100 ms of
                    // finishing.
                    val startTime = System.currentTimeMillis()
                    val done = Ref.BooleanRef()
                    val success = Ref.BooleanRef()
                    CoroutineLauncher.launchTask(
                        context,
                        DeferredAction(done, success, context, extra as ArrayList<*>, 3)
                    )
                    // There is no timeout: if done is never set, the loop runs until the coroutine
                    // is cancelled.
                    while (true) {
                        if (done.element && System.currentTimeMillis() - startTime >= 1000L) {
                            // Cleared before the callback runs or the error flag is set, so the
                            // loading flag is already false when either is seen.
                            stateHolder.value = false
                            if (success.element) {
                                (payload as () -> Any?).invoke()
                            } else {
                                errorState.value = true
                            }
                            return
                        }
                        delay(100L)
                    }
                } catch (e: Exception) {
                    stateHolder.value = false
                    errorState.value = true
                }
            }

            else -> {
                // Run the check, wait until it has finished and at least a second has passed,
                // then hand the workout to the callback on success
                try {
                    val startTime = System.currentTimeMillis()
                    val done = Ref.BooleanRef()
                    val success = Ref.BooleanRef()
                    CoroutineLauncher.launchTask(
                        context,
                        FlagCheckAction(done, success, context, extra as String)
                    )
                    while (true) {
                        if (done.element && System.currentTimeMillis() - startTime >= 1000L) {
                            stateHolder.value = false
                            // A failed check only clears the loading flag, because this kind has
                            // no error state.
                            if (success.element) {
                                (errorStateOrCallback as (Any?) -> Any?).invoke(payload as WorkoutsData)
                            }
                            return
                        }
                        delay(100L)
                    }
                } catch (e: Exception) {
                    stateHolder.value = false
                }
            }
        }
    }
}
