/*
 * Runs the fling through animationEngine.d and returns its leftover value unchanged. Afterward, a
 * tiny non-zero offset fraction on scrollState is snapped to the current index with zero offset.
 * Any pending scroll is first handed to ScrollStateLambda on the layout state's scope.
 */
package app.scroll

import kotlin.math.abs
import x.l0_2
import x.s1_2

class ScrollFlingBehavior(
    val animationEngine: y.h_2,
    val scrollState: ScrollState
) : l0_2 {
    override suspend fun a(scrollScope: s1_2, initialVelocity: Float): Float {
        val remaining = animationEngine.d(
            scrollScope,
            initialVelocity,
            androidx.compose.foundation.lazy.layout.h0_2(this, scrollScope),
        )
        val state = scrollState
        // A non-zero offset below 0.001 is settled onto the current index.
        if (state.offsetFraction.b() == 0.0f || !(abs(state.offsetFraction.b()) < 0.001)) {
            // Offsets of exactly 0 or at least 0.001 in magnitude, such as 0.002, are left as they
            // are. The value read here is not used.
            state.offsetFraction.b()
        } else {
            val index = state.currentIndex()
            if (state.pendingScroll.a()) {
                bj.b0_2.v(state.layoutState.value.coroutineScope, null, ScrollStateLambda(state, 2), 3)
            }
            state.scrollToIndex(index, 0.0f, false)
        }
        return remaining
    }
}
