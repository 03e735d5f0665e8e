/*
 * Sets the loading flag, waits, stores pro_plan_created in PrefsFile and then calls back. Loading
 * changes can also be collected through snapshotFlow.
 */
package app.workout2


import androidx.compose.runtime.MutableState
import android.content.Context
import androidx.compose.runtime.snapshotFlow
import app.common.ProPlanCheck
import app.flow.ProPlanCollector
import kotlinx.coroutines.delay

suspend fun ProPlanCreator(context: Context, onFinished: Function0<Any?>, isLoadingState: MutableState<Boolean>) {
    isLoadingState.value = true
    // 7500 ms is 7.5 seconds. Cancelling the coroutine during this delay skips both the preference
    // write and onFinished.
    delay(7500L)
    val editor = context.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE).edit()
    editor.putBoolean("pro_plan_created", true)
    editor.apply()
    onFinished.invoke()
}

suspend fun watchProPlanLoading(context: Context, onLoadingFinished: Function0<Any?>, isLoadingState: MutableState<Boolean>) {
    snapshotFlow(ProPlanCheck(isLoadingState, 3))
        .collect(ProPlanCollector(context, onLoadingFinished))
}
