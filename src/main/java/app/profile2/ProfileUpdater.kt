/*
 * Sends a user's edited profile to the server and returns the server's copy through a completion
 * callback on the main thread. update flattens the profile into a snake_case key map and
 * serializes it with ProfileManager's shared Gson. It then POSTs that JSON on the shared OkHttp
 * client and blocks until the response arrives. After a successful parse, it asks RemoteDB to copy
 * the avatar and nickname into challenge participant records before completing. Serialization
 * errors, non-2xx codes, a missing body, parse errors and network exceptions each log and complete
 * with null.
 */
package app.profile2

import android.content.Context
import android.util.Log
import com.norvitia.valrotec.models.friendchallenges.RemoteDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal class ProfileUpdater(
    private val context: Context,
    private val profile: UserProfile,
    private val completion: (UserProfile?) -> Unit
) {

    suspend fun update() {
        val gson = ProfileManager.gson
        // Declared outside the try so the request code can use it; the early return on failure
        // guarantees it is assigned before use.
        val json: String
        try {
            // These keys are the request fields sent to update.php. When privacySettings is null,
            // each of the five show_* values is null.
            val updateRequest = mapOf(
                "user_id" to profile.userId,
                "avatar_sticker" to profile.avatarSticker,
                "display_nickname" to profile.displayNickname,
                "age_range" to profile.ageRange,
                "country_flag" to profile.countryFlag,
                "gender" to profile.gender,
                "fitness_level" to profile.fitnessLevel,
                "primary_goal" to profile.primaryGoal,
                "workout_style" to profile.workoutStyle,
                "workout_timing" to profile.workoutTiming,
                "motivation_style" to profile.motivationStyle,
                "interests" to profile.interests,
                "fun_facts" to profile.funFacts,
                "show_age" to profile.privacySettings?.showAge,
                "show_country" to profile.privacySettings?.showCountry,
                "show_gender" to profile.privacySettings?.showGender,
                "show_interests" to profile.privacySettings?.showInterests,
                "show_fun_facts" to profile.privacySettings?.showFunFacts
            )
            json = gson.toJson(updateRequest)
            Log.d("ProfileManager", "Sending profile update: $json")
        } catch (e: Exception) {
            Log.e("ProfileManager", "Error updating profile", e)
            withContext(Dispatchers.Main) { completion(null) }
            return
        }

        // The charset is stated explicitly so the server decodes non-ASCII nicknames and fun facts
        // as UTF-8.
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val body = json.toRequestBody(mediaType)
        val request = Request.Builder()
            .url(RemoteDB.baseUrl().trimEnd('/') + "/profile/update.php")
            .post(body)
            .build()

        try {
            // The body is read once, before the status check, so it can be logged in both
            // outcomes; string() consumes the stream and cannot be called again.
            ProfileManager.client.newCall(request).execute().use { response ->
                val responseBody = response.body?.string()
                Log.d("ProfileManager", "Update profile response code: ${response.code}")
                Log.d("ProfileManager", "Update profile response body: $responseBody")
                if (response.isSuccessful) {
                    if (responseBody != null) {
                        try {
                            val updatedProfile = gson.fromJson(responseBody, UserProfile::class.java)
                            // Keep the challenge participants' avatar and nickname in step with the profile.
                            val remoteDB = RemoteDB.getInstance(context)
                            // Both syncs use the locally edited profile's values rather than the
                            // server's reply. Their callbacks only log, so a failed sync does not
                            // change what completion receives.
                            remoteDB.updateUserEmoji(profile.userId, profile.avatarSticker, AvatarSyncCallback())
                            // The nickname sync is skipped when the nickname is null, while the
                            // avatar is sent whenever parsing succeeds.
                            profile.displayNickname?.let {
                                remoteDB.updateUserNickname(profile.userId, it, NicknameSyncCallback())
                            }
                            // Completion receives the profile as the server returned it, which may
                            // differ from the one that was sent.
                            withContext(Dispatchers.Main) { completion(updatedProfile) }
                        } catch (e: Exception) {
                            Log.e("ProfileManager", "Failed to parse updated profile", e)
                            withContext(Dispatchers.Main) { completion(null) }
                        }
                    } else {
                        Log.e("ProfileManager", "Response body is null")
                        withContext(Dispatchers.Main) { completion(null) }
                    }
                } else {
                    Log.e("ProfileManager", "Failed to update profile: ${response.code}, body: $responseBody")
                    withContext(Dispatchers.Main) { completion(null) }
                }
            }
        } catch (e: Exception) {
            // Unlike the fetcher's IOException-only catch, this catches any exception from the
            // call or its handling and completes with null.
            Log.e("ProfileManager", "Error updating profile", e)
            withContext(Dispatchers.Main) { completion(null) }
        }
    }
}
