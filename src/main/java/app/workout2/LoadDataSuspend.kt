package app.workout2

import androidx.compose.runtime.MutableState
import app.profile2.CacheConfig

suspend fun loadDataSuspend(case: Int, name : String, expandResult: MutableState<String?>) {
    // Each variant hands the loaded result to a different StateUpdater branch
    val updaterKind = when (case) {
        0 -> 8
        1 -> 20
        2 -> 22
        else -> 23
    }
    CacheConfig.load(name, StateUpdater(expandResult, updaterKind))
}
