/*
 * Each invoke reads the shared loading state afresh, so repeated calls follow its changes; kind
 * does not alter the result.
 */
package app.common

import androidx.compose.runtime.MutableState

/**
 * The read that `watchProPlanLoading` turns into a flow: whether the personal plan is still being
 * created ([kind] 3 is this read of the loading flag).
 */
class ProPlanCheck(private val isLoadingState: MutableState<Boolean>, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = isLoadingState.value
}
