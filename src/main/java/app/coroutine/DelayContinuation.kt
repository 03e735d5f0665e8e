/*
 * Holds the resume state of a suspended call into CoroutineUtils.delay.
 */
package app.coroutine

import app.coroutine.context.Continuation
import ki.ContinuationImpl
import kotlin.jvm.internal.Ref

class DelayContinuation(continuation: Continuation) : ContinuationImpl(continuation) {
    @JvmField
    var coroutineRef: Ref.ObjectRef<*>? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(obj: Any?): Any? {
        this.result = obj
        // Sets the top bit while keeping the step number in the lower bits, then re-enters delay
        // with this continuation.
        this.label = this.label or Int.MIN_VALUE
        return CoroutineUtils.delay(0L, null, this)
    }
}
