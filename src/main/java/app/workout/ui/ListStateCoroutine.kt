/*
 * Two suspend helpers for a lazy list. collectListState feeds snapshots of state into a
 * StepCollector for as long as the collection runs, and runListState navigates to Routes.Target
 * when its guard holds.
 */
package app.workout.ui


import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import navigation.Navigator
import routes.Routes
import screen.NavigatorAction
import screen.ScreenStates

suspend fun collectListState(
    state: LazyListState,
    itemsIndexed: IntRange,
    onStepChange: (Any?) -> Any?,
    enabled: Boolean,
    onStepSelect: (Any?) -> Any?
) {
    snapshotFlow(ListStateSnapshot(state, 1)).collect(
        StepCollector(itemsIndexed, onStepChange, enabled, onStepSelect, 2)
    )
}

suspend fun runListState(
    enabled: Boolean,
    listened: MutableState<Boolean>,
    itemCount: Int,
    stopAction: Navigator,
    onStatusChange: () -> Unit,
    owner: MutableState<Boolean>
) {
    // All three conditions must hold; otherwise the call returns without touching owner or
    // navigating.
    if (enabled && !listened.value && itemCount > 0) {
        ScreenStates.setFlag(owner, false)
        stopAction.navigate(Routes.Target, NavigatorAction(stopAction, 2))
        onStatusChange.invoke()
    }
}
