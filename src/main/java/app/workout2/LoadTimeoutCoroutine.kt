/*
 * Launches a DeferredAction through CoroutineLauncher with two shared flags and polls until the
 * first flag is set and one second has passed. It then clears loading and calls onLoaded only if
 * the second flag is set, while any exception just clears loading.
 */
package app.workout2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.delay
import app.music.CoroutineLauncher
import kotlin.jvm.internal.Ref

internal suspend fun loadTimeout(context: Context, loading: MutableState<Boolean>, onLoaded: Function0<Any?>, items: SnapshotStateList<Any>) {
    try {
        val startTime = System.currentTimeMillis()
        val booleanRef = Ref.BooleanRef()
        val booleanRef2 = Ref.BooleanRef()
        val pendingTasks = CoroutineLauncher.pendingTasks
        CoroutineLauncher.launchTask(context, DeferredAction(booleanRef, booleanRef2, context, items, 4))
        // Wait until the task has finished and at least one second has passed
        while (true) {
            if (booleanRef.element && System.currentTimeMillis() - startTime >= 1000L) {
                break
            }
            // Checks run every 100 ms, so a flag set at 1050 ms is first seen near 1100 ms.
            delay(100L)
        }
        loading.value = false
        if (booleanRef2.element) {
            onLoaded.invoke()
        }
    }
    catch (e: Exception) {
        loading.value = false
    }
}
