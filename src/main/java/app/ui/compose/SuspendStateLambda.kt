/*
 * Suspending callbacks with two behaviours chosen by kind. Kind 0 writes the captured enabled
 * value into a BackCallback's a field, then calls its c listener if one is set. Kind 1 receives a
 * Boolean and calls the u7_2 state's a only when that value is false. invoke always builds a fresh
 * instance through create, bound to the given continuation, and runs it at once.
 */
package app.ui.compose

import app.coroutine.y_2
import v0.u7_2

/**
 * Suspending one-argument callbacks: one kind applies [enabled] to a back callback
 * and notifies its listener, the other calls its state when [enabled] is false.
 */
class SuspendStateLambda private constructor(
    val kind: Int,
    val owner: Any?,
    var enabled: Boolean,
    continuation: ii.c_2?,
) : ki.i_2(2, continuation), Function2<Any?, Any?, Any?> {
    companion object {
        private const val KIND_SET_ENABLED = 0
        private const val KIND_WHEN_DISABLED = 1
    }

    constructor(callback: BackCallback, enabled: Boolean, continuation: ii.c_2?) :
        this(KIND_SET_ENABLED, callback, enabled, continuation)

    constructor(state: u7_2, continuation: ii.c_2?) :
        this(KIND_WHEN_DISABLED, state, false, continuation)

    /**
     * For kind 1, enabled comes from the invocation argument p1, overriding the false that the
     * state constructor sets.
     */
    public override fun create(p1: Any?, p2: ii.c_2): ii.c_2 = when (kind) {
        KIND_SET_ENABLED -> SuspendStateLambda(owner as BackCallback, enabled, p2)
        else -> SuspendStateLambda(owner as u7_2, p2).apply { enabled = p1 as Boolean }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        KIND_SET_ENABLED -> create(p1 as y_2, p2 as ii.c_2).let { (it as SuspendStateLambda).invokeSuspend(Unit) }
        else -> create(p1 as Boolean, p2 as ii.c_2).let { (it as SuspendStateLambda).invokeSuspend(Unit) }
    }

    public override fun invokeSuspend(p0: Any?): Any? {
        when (kind) {
            KIND_SET_ENABLED -> {
                c9.f.K(p0)
                val callback: d.b0_2 = owner as BackCallback
                // The flag is written before the listener runs, so the listener sees the new
                // value.
                callback.a = enabled
                val onEnabledChanged = callback.c
                if (onEnabledChanged != null) {
                    (onEnabledChanged as Function0<Any?>).invoke()
                }
            }
            else -> {
                c9.f.K(p0)
                if (!enabled) {
                    (owner as u7_2).a()
                }
            }
        }
        return Unit
    }
}
