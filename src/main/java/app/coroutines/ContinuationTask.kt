/*
 * Implements a FlowCollector whose emit picks one of several behaviours by caseIndex and reads its
 * three arguments through unchecked casts, so each index needs arguments of matching types. Some
 * cases act as flow operators: dropping values until a predicate fails, stopping after two values,
 * emitting in another context, and relaunching a job for each new value. Others copy back-gesture
 * progress and transition checks into Compose state. Refs passed in keep state across emits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import androidx.activity.BackEventCompat
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAbort
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch

class ContinuationTask(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val caseIndex: Int
) : FlowCollector<Any?> {

    /**
     * Selects case 0, placing the flag, the collector and the predicate in the first, second and
     * third slots.
     */
    constructor(flag: Ref.BooleanRef, collector: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) :
        this(flag, collector, predicate, 0)

    /**
     * Selects case 2. The context's thread context elements are computed once here, and the
     * collector is wrapped as the block that receives each value.
     */
    constructor(collector: FlowCollector<Any?>, context: CoroutineContext) :
        this(context, threadContextElements(context), emitting(collector), 2)

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Drops values until the predicate first fails, then forwards everything
                val flag = firstArg as Ref.BooleanRef
                // Once the flag is set, the predicate is never called again.
                if (flag.element) {
                    val fn = secondArg as FlowCollector<Any?>
                    fn.emit(value)
                    return
                }

                val predicate = thirdArg as suspend (Any?) -> Boolean
                val res = predicate(value)
                if (res) return

                flag.element = true
                val fn = secondArg as FlowCollector<Any?>
                fn.emit(value)
            }
            1 -> {
                // Forwards the first value and aborts the flow after the second
                val fn = secondArg as FlowCollector<Any?>
                val ref = firstArg as Ref.IntRef
                // With the counter starting at 0, the first value raises it to 1 and is forwarded.
                // The second raises it to 2 and goes through emitAbort, which emits it and then
                // aborts with thirdArg as the owner.
                if (++ref.element < 2) {
                    fn.emit(value)
                } else {
                    fn.emitAbort(value, thirdArg as Any)
                }
            }
            2 -> {
                val context = firstArg as CoroutineContext
                val block = thirdArg as suspend (Any?) -> Unit
                // Runs the wrapped emit for each value in the stored context, reusing the
                // precomputed thread context elements instead of computing them per value.
                withContextUndispatched(context, value, secondArg as Any, block)
            }
            3 -> {
                val event = value as BackEventCompat
                val backStack = firstArg as MutableState<List<*>>
                val ready = secondArg as MutableState<Boolean>
                val progress = thirdArg as MutableFloatState
                // With one entry or none, the event is ignored and both states keep their values.
                if (backStack.value.size > 1) {
                    ready.value = true
                    progress.floatValue = event.progress
                }
            }
            4 -> {
                val down = value as Boolean
                val transition = secondArg as Transition<Any?>
                val resultState = firstArg as ProduceStateScope<Boolean>
                val predicateState = thirdArg as MutableState<(Any?, Any?) -> Boolean>
                // A false value always resets the result. A true value evaluates the stored
                // predicate on the transition's current and target states.
                resultState.value = if (down) {
                    predicateState.value(transition.currentState, transition.targetState)
                } else {
                    false
                }
            }
            else -> {
                // Cancels and awaits the previous job before starting a new one for the latest value
                val task = firstArg as Ref.ObjectRef<Job?>
                // Joining after cancelling waits for the previous block to finish, so it has
                // completed before the block for the next value is launched.
                val previous = task.element
                if (previous != null) {
                    previous.cancel(w0.c_2())
                    previous.join()
                }
                val scope = secondArg as CoroutineScope
                val block = thirdArg as suspend (Any?) -> Unit
                task.element = scope.launch(start = CoroutineStart.DEFAULT) { block(value) }
            }
        }
    }

    private companion object {
        /**
         * Wraps a collector's emit as a suspend lambda for case 2.
         */
        fun emitting(collector: FlowCollector<Any?>): suspend (Any?) -> Unit = { collector.emit(it) }
    }
}
