/*
 * Downloads one user's profile and hands it to a completion callback on the main thread. fetch
 * builds an uncached GET to the server's profile endpoint and runs it synchronously on
 * ProfileManager's shared OkHttp client. It then parses the JSON body into a UserProfile with the
 * shared Gson instance. An error status code, a parse exception or an IOException each log an
 * error and deliver null.
 */
package app.profile2

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.norvitia.valrotec.models.friendchallenges.RemoteDB
import okhttp3.CacheControl
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

internal class ProfileFetcher(private val userId: String, private val completion: (UserProfile?) -> Unit) {

    suspend fun fetch() {
        // The timestamp parameter keeps intermediate caches from serving a stale profile.
        val timestamp = System.currentTimeMillis()
        // trimEnd strips any trailing slashes from the base URL, so exactly one slash always
        // precedes profile.
        val url = RemoteDB.baseUrl().trimEnd('/') + "/profile/get.php?user_id=$userId&_t=$timestamp"
        val request = Request.Builder()
            .url(url)
            .cacheControl(CacheControl.Builder().noCache().noStore().build())
            .get()
            .build()

        try {
            ProfileManager.client.newCall(request).execute().use { response: Response ->
                if (!response.isSuccessful) {
                    Log.e("ProfileManager", "Failed to get user profile: ${response.code}")
                    withContext(Dispatchers.Main) { completion(null) }
                    // This non-local return leaves fetch entirely, and use still closes the
                    // response because its close runs in a finally block.
                    return
                }
                val body = response.body?.string()
                Log.d("ProfileManager", "Get profile response: $body")
                if (body != null) {
                    try {
                        val userProfile = ProfileManager.gson.fromJson(body, UserProfile::class.java)
                        withContext(Dispatchers.Main) { completion(userProfile) }
                    } catch (e: Exception) {
                        Log.e("ProfileManager", "Failed to parse user profile", e)
                        withContext(Dispatchers.Main) { completion(null) }
                    }
                }
            }
        } catch (e: IOException) {
            Log.e("ProfileManager", "Network error getting user profile", e)
            withContext(Dispatchers.Main) { completion(null) }
        }
    }
}
