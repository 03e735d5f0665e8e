package app.cache2

import android.content.Context
import app.profile2.CacheConfig
import app.profile2.UserProfile
import app.workout2.ScreenContentLambda
import com.google.gson.Gson

/**
 * Warms the cache for one profile by running CacheConfig.load with this context.
 */
suspend fun warmUpCache(context: Context, profile: UserProfile) {
    val gson: Gson = CacheConfig.gson
    CacheConfig.load(context, ScreenContentLambda(26), profile)
}
