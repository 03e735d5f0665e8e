/*
 * Restartable composable body that re-invokes FitnessIconCache.Pager with the arguments it
 * captured, passing through the supplied Composer. It holds no state beyond those values, so every
 * restart uses the same pager state, modifier and content.
 */
package pager

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.holder.FitnessIconCache

class PagerLayoutLambda(
    val index: Int,
    val modifier: Modifier,
    val pagerState: PagerState,
    val pageSpacing: Float,
    val contentPadding: PaddingValues,
    val alignment: Alignment.Vertical,
    val snapPosition: FlingBehavior,
    val userScrollEnabled: Boolean,
    val content: ComposableLambda,
    changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Arguments are passed by position in constructor order, so a new Pager parameter needs a
     * matching field here and a slot in this call.
     */
    override fun invoke(p0: Composer, p1: Int) {
        FitnessIconCache.Pager(
            index,
            modifier,
            pagerState,
            pageSpacing,
            contentPadding,
            alignment,
            snapPosition,
            userScrollEnabled,
            content,
            p0,
            // Fixed changed flags for the restarted call
            updateChangedFlags(49)
        )
    }
}
