/*
 * Runs one of three suspend bodies. The constructor used fixes which one: no arguments give kind
 * 2, a u2_2 gives kind 0, and a holder with an action gives kind 1. Kind 0 records the current
 * time, then suspends until the press is released. Kind 1 runs the action on the holder's
 * HostState.
 */
package app.workout2

import androidx.compose.runtime.u2_2
import flows.Collector
import gestures.PressScope
import gestures.SuspendAction
import holders.StateHolder
import state.HostState
import status.Status
import status.Statuses

// Several suspend lambdas in one class; kind picks which body runs.
class ResumableCoroutine private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : suspend (Any?, Any?) -> Unit {

    // Emits the first status that differs from the default one.
    constructor() : this(2, null, null)

    constructor(workoutStartTime: u2_2) : this(0, null, workoutStartTime)

    constructor(holder: StateHolder, action: SuspendAction) : this(1, holder, action)

    override suspend fun invoke(receiver: Any?, argument: Any?) {
        when (kind) {
            0 -> {
                val scope = receiver as PressScope
                WorkoutScreens.setTimestamp(second as u2_2, System.currentTimeMillis())
                scope.awaitRelease()
            }
            1 -> {
                val hostState = (first as StateHolder).value as HostState
                val action = second as SuspendAction
                action.invoke(hostState)
            }
            else -> {
                val collector = receiver as Collector<Status>
                val statuses = argument as Array<Status>
                val default = Statuses.DEFAULT
                // For statuses [DEFAULT, A, B] this emits A; an empty array or one holding only
                // DEFAULT emits DEFAULT.
                val status = statuses.firstOrNull { it != default } ?: default
                collector.emit(status)
            }
        }
    }
}
