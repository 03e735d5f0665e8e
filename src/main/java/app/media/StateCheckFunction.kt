/*
 * A predicate over the owner's compositionState and errorState. Kind 0 is true when either is
 * non-null, kind 1 when only the error is considered and it is non-null, and kind 2 when both are
 * null. Any other kind checks only the composition.
 */
package app.media

class StateCheckFunction(val owner: CompositionResult, val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        0 -> (owner.compositionState as androidx.compose.runtime.MutableState<*>).value != null || (owner.errorState as androidx.compose.runtime.MutableState<*>).value != null
        1 -> (owner.errorState as androidx.compose.runtime.MutableState<*>).value != null
        2 -> (owner.compositionState as androidx.compose.runtime.MutableState<*>).value == null && (owner.errorState as androidx.compose.runtime.MutableState<*>).value == null
        else -> (owner.compositionState as androidx.compose.runtime.MutableState<*>).value != null
    }
}
