/*
 * Fetches and saves user profiles over HTTP by running ProfileFetcher and ProfileUpdater on the IO
 * dispatcher. Both share the one OkHttp client and Gson held here, and every call ends by handing
 * a profile or null to a completion.
 */
package app.profile2

import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/**
 * The profile API of the app's server (profile/get.php, profile/update.php under
 * RemoteDB.baseUrl()): one OkHttp client and one Gson for ProfileFetcher and ProfileUpdater,
 * which block on the IO dispatcher and hand their result to the completion on the main one.
 */
object ProfileManager {
    /**
     * Created once for the object and reused, so all requests share its connection pool.
     */
    val client = OkHttpClient()
    val gson = Gson()

    /** Loads the profile of [userId]; [completion] gets it, or null when there is none or the request fails. */
    suspend fun getUserProfile(userId: String, completion: (UserProfile?) -> Unit) =
        withContext(Dispatchers.IO) { ProfileFetcher(userId, completion).fetch() }

    /** The stored profile of [userId], or null when there is none or the request fails. */
    suspend fun getUserProfile(userId: String): UserProfile? {
        // Filled by the completion. The method returns whatever the completion delivered by the
        // time the first overload returns, or null if it delivered nothing.
        var profile: UserProfile? = null
        getUserProfile(userId) { profile = it }
        return profile
    }

    /** Saves [profile]; [completion] gets the profile the server stored, or null when the update fails. */
    suspend fun updateUserProfile(context: Context, profile: UserProfile, completion: (UserProfile?) -> Unit) =
        withContext(Dispatchers.IO) { ProfileUpdater(context, profile, completion).update() }
}
