/*
 * Nested-scroll hook for the pager that consumes nothing before scrolls or flings. Afterwards it
 * takes only leftover horizontal motion, and only when `reverseLayout` is true.
 */
package pager

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class PagerFlingBehavior(
    val reverseLayout: Boolean,
    val pagerState: PagerState,
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = Offset.Zero

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        return when (source) {
            NestedScrollSource.Fling -> {
                val f = if (reverseLayout) available.x else 0f
                Offset(f, 0f)
            }
            else -> Offset.Zero
        }
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // Leftover horizontal velocity is claimed only when the page offset is exactly 0f, while
        // any non-zero offset returns Velocity.Zero so the whole velocity passes on.
        return if (pagerState.pageOffsetState.value == 0f) {
            val f = if (reverseLayout) available.x else 0f
            Velocity(f, 0f)
        } else {
            Velocity.Zero
        }
    }

    override suspend fun onPreFling(available: Velocity): Velocity = Velocity.Zero
}
