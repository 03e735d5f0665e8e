package app.profile2

import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/**
 * The profile API of the app's server (profile/get.php, profile/update.php under
 * RemoteDB.baseUrl()): one OkHttp client and one Gson for ProfileFetcher and ProfileUpdater,
 * which block on the IO dispatcher and hand their result over on the main one.
 */
object ProfileManager {
    val client = OkHttpClient()
    val gson = Gson()

    /** The stored profile of [userId], or null when there is none or the request fails. */
    suspend fun getUserProfile(userId: String): UserProfile? {
        var profile: UserProfile? = null
        withContext(Dispatchers.IO) { ProfileFetcher(userId) { profile = it }.fetch() }
        return profile
    }

    /** Saves [profile] and answers the profile the server stored, or null when the update fails. */
    suspend fun updateUserProfile(context: Context, profile: UserProfile): UserProfile? {
        var updated: UserProfile? = null
        withContext(Dispatchers.IO) { ProfileUpdater(context, profile) { updated = it }.update() }
        return updated
    }
}
