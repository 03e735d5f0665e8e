/*
 * A suspend function object that keeps the tap-time MutableLongState, a continuation and a kind
 * tag; invoking it neither reads nor writes the state.
 */
package effects

import androidx.compose.runtime.MutableLongState

/**
 * The effect a category row (ListContentLambda's other kinds) launches once, on its tap-time state
 * (kind 9 of an R8-merged suspend lambda that is nowhere in the tree). Its caller gives no more
 * than the state: nothing here says what the effect did, so it does nothing.
 */
class StateEffect(val state: MutableLongState, val continuation: Any?, val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {}
}
