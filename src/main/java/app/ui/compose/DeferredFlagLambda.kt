/*
 * Suspending callbacks with two behaviours chosen by kind: kind 0 sets a captured boolean ref to
 * true, and kind 1 invokes the callback held in S of its j6_2 receiver. invoke ignores its first
 * two arguments, builds a fresh instance bound to the continuation given as the third, and runs
 * its body at once.
 */
package app.ui.compose

import kotlin.jvm.internal.Ref
import v0.j6_2

/**
 * Suspending three-argument callbacks: one kind sets a captured flag,
 * the other runs the callback stored on its receiver.
 */
class DeferredFlagLambda(
    /** The captured receiver ([Ref.BooleanRef] or [j6_2]). */
    val receiver: Any?,
    continuation: ii.c_2?,
    val kind: Int,
) : ki.i_2(3, continuation), ri.f {
    companion object {
        private const val KIND_MARK_READY = 0
        private const val KIND_INVOKE_CALLBACK = 1
    }

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val continuation = p2 as ii.c_2
        if (kind == KIND_MARK_READY) {
            receiver as Ref.BooleanRef
            // A new instance is made for each call, so each run holds the caller's continuation.
            val lambda = DeferredFlagLambda(receiver, continuation, KIND_MARK_READY)
            lambda.invokeSuspend(Unit)
            return Unit
        } else {
            receiver as j6_2
            val lambda = DeferredFlagLambda(receiver, continuation, KIND_INVOKE_CALLBACK)
            lambda.invokeSuspend(Unit)
            return Unit
        }
    }

    public override fun invokeSuspend(p0: Any?): Any? {
        if (kind == KIND_MARK_READY) {
            c9.f.K(p0)
            receiver as Ref.BooleanRef
            receiver.element = true
        } else {
            c9.f.K(p0)
            receiver as j6_2
            receiver.S.invoke()
        }
        return Unit
    }
}
