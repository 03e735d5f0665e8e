/*
 * Maps mode to a SettingsContent kind and loads the cached preference into nameState through
 * CacheConfig. Mode 0 gives 5, 1 gives 12, 2 gives 13, and any other value, including a negative
 * one, gives 14.
 */
package app.workout2


import androidx.compose.runtime.MutableState
import android.content.Context
import app.profile2.CacheConfig
import app.profile2.UserProfile

suspend fun loadPreference(mode: Int, appContext: Context, store: UserProfile, nameState: MutableState<String>) {
    val valueOf = if (mode != 0) {
        when (mode) {
            1 -> 12
            2 -> 13
            else -> 14
        }
    } else {
        5
    }
    CacheConfig.load(appContext, SettingsContent(nameState, valueOf), store)
}
