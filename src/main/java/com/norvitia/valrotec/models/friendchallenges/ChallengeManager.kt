/*
 * Keeps this device's friend-challenge state in one SharedPreferences file and wraps the server
 * calls that change it. The current challenge is stored twice, as Gson JSON and as its id, and
 * getCurrentChallenge reconciles the two. Joins save the challenge they get back, and
 * recordWorkout updates the saved copy before the server answers. All writes use apply, so they
 * reach the disk later but are visible at once to the next read in this process.
 */
package com.norvitia.valrotec.models.friendchallenges

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.UUID
import kotlin.coroutines.resume

/**
 * This device's side of the friend challenges, kept in SharedPreferences "friend_challenges": the
 * user id, the current challenge, the random-match state, privacy consent, the FCM token and a bro
 * code waiting to be joined. Server calls go through [RemoteDB].
 */
object ChallengeManager {
    private const val PREFS = "friend_challenges"
    private const val KEY_USER_ID = "user_id"
    private const val KEY_CHALLENGE = "current_challenge"
    private const val KEY_CHALLENGE_ID = "current_challenge_id"
    private const val KEY_MATCHING = "matching_state"
    private const val KEY_MATCHING_NICKNAME = "matching_nickname"
    private const val KEY_MATCHING_EMOJI = "matching_emoji"
    private const val KEY_CONSENT = "privacy_consent"
    private const val KEY_FCM_TOKEN = "fcm_token"
    private const val KEY_PENDING_CODE = "pending_bro_code"
    /**
     * Gson works by field name, so renaming a NorteVik field changes the stored JSON, and copies
     * saved under the old name read back without that value.
     */
    private val gson = Gson()

    /**
     * getSharedPreferences returns one shared instance per name within the process, so every
     * helper here sees the same data.
     */
    private fun prefs(context: Context): SharedPreferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** A random id made on first use and kept for this installation. */
    fun getUserId(context: Context): String {
        val prefs = prefs(context)
        // A new id is returned at once even though apply writes it later; later calls find it in
        // memory.
        return prefs.getString(KEY_USER_ID, null) ?: UUID.randomUUID().toString().also { prefs.edit().putString(KEY_USER_ID, it).apply() }
    }

    fun saveCurrentChallenge(context: Context, challenge: NorteVik) {
        // Both keys are written in one edit, so after a save the JSON and the id always agree.
        prefs(context).edit().putString(KEY_CHALLENGE, gson.toJson(challenge)).putInt(KEY_CHALLENGE_ID, challenge.id).apply()
    }

    /** The saved challenge; when only its id is known ([setCurrentChallenge]), a challenge holding that id. */
    fun getCurrentChallenge(context: Context): NorteVik? {
        val prefs = prefs(context)
        // 0 stands for no id here.
        val id = prefs.getInt(KEY_CHALLENGE_ID, 0)
        // Unreadable JSON counts as no saved challenge instead of throwing.
        val saved = prefs.getString(KEY_CHALLENGE, null)?.let { runCatching { gson.fromJson(it, NorteVik::class.java) }.getOrNull() }
        return when {
            // Example: saved JSON of challenge 7 with id 7 is returned. After
            // setCurrentChallenge(9) the JSON no longer matches, so the next branch applies. When
            // the id is 0, any saved JSON is returned whatever its id.
            saved != null && (id == 0 || saved.id == id) -> saved
            // This minimal challenge has id 9 in that example, no code, this user as creator and
            // status "waiting". It is built fresh on each call and never saved.
            id != 0 -> NorteVik(broCode = "", createdBy = getUserId(context), id = id, status = "waiting")
            else -> null
        }
    }

    fun setCurrentChallenge(context: Context, challengeId: Int) {
        // Only the id changes. The old JSON stays but is ignored until a save with a matching id.
        prefs(context).edit().putInt(KEY_CHALLENGE_ID, challengeId).apply()
    }

    fun clearCurrentChallenge(context: Context) {
        prefs(context).edit().remove(KEY_CHALLENGE).remove(KEY_CHALLENGE_ID).apply()
    }

    /** Local side of leaving: no current challenge and no search in progress. */
    fun leaveChallenge(context: Context) {
        // Makes no server call; RemoteDB.leaveChallenge is a separate step.
        clearCurrentChallenge(context)
        clearMatchingState(context)
    }

    /** Only a search is worth keeping across launches; Idle, Matched and Error clear the saved state. */
    fun saveMatchingState(context: Context, state: MatchingQueueState) {
        // Example: saving Matched after a search also erases the saved nickname and emoji.
        if (state !is MatchingQueueState.Searching) return clearMatchingState(context)
        // The state is stored as the text "searching" plus its two strings; the state object
        // itself is not serialized.
        prefs(context).edit().putString(KEY_MATCHING, "searching")
            .putString(KEY_MATCHING_NICKNAME, state.chosenNickname).putString(KEY_MATCHING_EMOJI, state.chosenEmoji).apply()
    }

    fun getMatchingState(context: Context): MatchingQueueState {
        val prefs = prefs(context)
        // Any other stored text, or none, reads as Idle.
        if (prefs.getString(KEY_MATCHING, null) != "searching") return MatchingQueueState.Idle
        // A missing nickname or emoji comes back as an empty string, never null.
        return MatchingQueueState.Searching(prefs.getString(KEY_MATCHING_NICKNAME, "") ?: "", prefs.getString(KEY_MATCHING_EMOJI, "") ?: "")
    }

    fun clearMatchingState(context: Context) {
        prefs(context).edit().remove(KEY_MATCHING).remove(KEY_MATCHING_NICKNAME).remove(KEY_MATCHING_EMOJI).apply()
    }

    /**
     * False until setPrivacyConsent(true) is called; clearPrivacyConsent returns it to that
     * default.
     */
    fun hasPrivacyConsent(context: Context): Boolean = prefs(context).getBoolean(KEY_CONSENT, false)

    fun setPrivacyConsent(context: Context, accepted: Boolean) {
        prefs(context).edit().putBoolean(KEY_CONSENT, accepted).apply()
    }

    fun clearPrivacyConsent(context: Context) {
        prefs(context).edit().remove(KEY_CONSENT).apply()
    }

    fun saveFCMToken(context: Context, token: String) {
        // Only stores the token; nothing is sent from here.
        prefs(context).edit().putString(KEY_FCM_TOKEN, token).apply()
    }

    fun generateChallengeCode(): String = BroCode.generateBroCode()

    /** Joins the challenge of [code]; on success it becomes the current challenge. */
    suspend fun joinChallenge(context: Context, code: String): Result<NorteVik> = suspendCancellableCoroutine { cont ->
        RemoteDB.getInstance(context).joinChallengeWithCode(BroCode.formatBroCode(code), getUserId(context), object : RemoteDB.ChallengeCallback {
            // The challenge is saved before the coroutine resumes, so a caller reading
            // getCurrentChallenge right after the join sees it.
            override fun onSuccess(challenge: NorteVik?) {
                challenge?.let { saveCurrentChallenge(context, it) }
                // A success with no challenge becomes a failure whose message is "Challenge not
                // found".
                cont.resume(challenge?.let { Result.success(it) } ?: Result.failure(IllegalStateException("Challenge not found")))
            }
            // Errors arrive as a failed Result carrying the server's text; this path never throws
            // into the caller.
            override fun onError(error: String) = cont.resume(Result.failure(IllegalStateException(error)))
        })
    }

    /** A bro code that arrived before the user could join (an invite link); [processPendingBroCode] joins it. */
    fun savePendingBroCode(context: Context, code: String) {
        // Stored already cleaned, so the later join sends the same form joinChallenge would. A
        // second call replaces the earlier code.
        prefs(context).edit().putString(KEY_PENDING_CODE, BroCode.formatBroCode(code)).apply()
    }

    /**
     * Joins the pending bro code, if any. When the join fails (full, unknown, or already joined),
     * the user's active challenge is fetched instead: if it is the pending one it is delivered.
     */
    fun processPendingBroCode(context: Context, callback: (NorteVik) -> Unit) {
        // With no pending code, returns at once and the callback never runs.
        val code = prefs(context).getString(KEY_PENDING_CODE, null) ?: return
        val db = RemoteDB.getInstance(context)
        val userId = getUserId(context)
        db.joinChallengeWithCode(code, userId, object : RemoteDB.ChallengeCallback {
            override fun onSuccess(challenge: NorteVik?) {
                // A success without a challenge does nothing, and the code stays pending for the
                // next call.
                challenge?.let { PendingBroCodeAdapter(context, callback, 0).invoke(it) }
            }
            override fun onError(error: String) {
                // Any join failure falls through to a lookup of this user's active challenge.
                db.getActiveChallenge(userId, object : RemoteDB.ChallengeCallback {
                    override fun onSuccess(challenge: NorteVik?) {
                        // With no active challenge the pending code is dropped. If the lookup
                        // itself fails, the code stays pending for the next call.
                        if (challenge != null) PendingBroCodeAdapter(context, callback, 1).invoke(challenge) else clearPendingBroCode(context)
                    }
                    override fun onError(error: String) {}
                })
            }
        })
    }

    /** The pending code was joined: it is the current challenge now. */
    @JvmStatic
    fun handleChallenge(context: Context, callback: (NorteVik) -> Unit, challenge: NorteVik): Any {
        // The code is cleared before the callback runs, so a later processPendingBroCode call
        // finds nothing to join again.
        clearPendingBroCode(context)
        saveCurrentChallenge(context, challenge)
        callback(challenge)
        return Unit
    }

    /** After a failed join: the active challenge counts only if it is the pending code's. */
    @JvmStatic
    fun handleChallengeResult(context: Context, callback: (NorteVik) -> Unit, challenge: NorteVik): Any {
        // Read before it is cleared, because the comparison below needs it.
        val code = prefs(context).getString(KEY_PENDING_CODE, null)
        // Cleared whether or not it matches, so an active challenge under another code drops the
        // pending one without a callback.
        clearPendingBroCode(context)
        // Example: pending "ABC123" with active challenge "ABC123" is saved and delivered; an
        // active "XYZ789" delivers nothing.
        if (challenge.broCode == code) {
            saveCurrentChallenge(context, challenge)
            callback(challenge)
        }
        return Unit
    }

    private fun clearPendingBroCode(context: Context) {
        prefs(context).edit().remove(KEY_PENDING_CODE).apply()
    }

    /**
     * A finished workout. While in a challenge, it is sent to the server and added at once to this
     * user's figures in the saved challenge; [callback] (optional) hears the server's answer.
     */
    fun recordWorkout(context: Context, calories: Int, minutes: Int, workoutKey: String, workoutName: String, callback: RemoteDB.SimpleCallback? = null) {
        val challenge = getCurrentChallenge(context)
        // Without a current challenge nothing is sent. A given callback hears "Not in a
        // challenge"; otherwise the call simply ends.
        if (challenge == null) return callback?.onError("Not in a challenge") ?: Unit
        val userId = getUserId(context)
        // Only this user's entry changes, in both totals and today's figures. Example: 3 workouts
        // and 300 kcal plus a 150 kcal, 20-minute workout become 4 and 450, with 20 minutes added
        // to each time. If this user is not listed, the copy is re-saved unchanged.
        val participants = challenge.participants.map {
            if (it.userId != userId) it else it.copy(
                totalWorkouts = it.totalWorkouts + 1, totalCalories = it.totalCalories + calories, totalTime = it.totalTime + minutes,
                todayWorkouts = it.todayWorkouts + 1, todayCalories = it.todayCalories + calories, todayTime = it.todayTime + minutes,
                lastWorkoutDate = System.currentTimeMillis())
        }
        // The local copy is saved before the server answers and is kept even if the send fails.
        // The next challenge fetch saves over it.
        saveCurrentChallenge(context, challenge.copy(participants = participants))
        // An empty workout key falls back to the name. Without a callback, an empty one is used so
        // the request still goes out.
        RemoteDB.getInstance(context).recordWorkout(userId, calories, minutes, workoutKey.ifEmpty { workoutName }, callback ?: object : RemoteDB.SimpleCallback {
            override fun onSuccess() {}
            override fun onError(error: String) {}
        })
    }
}
