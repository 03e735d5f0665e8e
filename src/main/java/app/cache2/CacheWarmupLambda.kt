package app.cache2

import android.content.Context
import app.profile2.ProfileManager
import app.profile2.UserProfile
import com.google.gson.Gson

/**
 * Warms the cache for one profile by running ProfileManager.updateUserProfile with this context.
 */
suspend fun warmUpCache(context: Context, profile: UserProfile) {
    val gson: Gson = ProfileManager.gson
    // The completion ignores its result.
    ProfileManager.updateUserProfile(context, profile) { }
}
