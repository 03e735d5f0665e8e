/*
 * Wraps the friend-challenge HTTP API in three styles: plain callbacks, suspend functions and a
 * polling Flow. Each callback method builds a query URL or a JSON body and queues a Volley request
 * through add. The companion's handlers then parse the JSON with org.json and Gson and report to
 * the callback through onSuccess or onError. The suspend forms adapt those callbacks with
 * suspendCancellableCoroutine and save every challenge they receive through ChallengeManager. One
 * instance, from getInstance, owns the single request queue that all calls share, and each request
 * reads the server address afresh.
 */
package com.norvitia.valrotec.models.friendchallenges

import android.content.Context
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.NoCache
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.profile2.ProfileManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The friend-challenge server, through Volley. Requests go to [baseUrl] + "friend_challenges/<op>.php";
 * answers come back on the main thread through the listener adapters beside this class, which hand
 * them to the static handlers below.
 */
class RemoteDB private constructor(context: Context) {

    /**
     * Every callback pairs a typed onSuccess with onError(String); the error text comes from
     * errorMessage or from the parse and success-flag checks in the companion.
     */
    interface ChallengeCallback { fun onSuccess(challenge: NorteVik?); fun onError(error: String) }
    interface StatsCallback { fun onSuccess(user: ChallengeParticipant, participant: ChallengeParticipant?); fun onError(error: String) }
    interface DailyStatsCallback { fun onSuccess(userDaily: List<ApiDailyStats>, friendDaily: List<ApiDailyStats>); fun onError(error: String) }
    interface PastChallengesCallback { fun onSuccess(challenges: List<ApiPastChallenge>); fun onError(error: String) }
    /**
     * exists is false only when validation gets a 404; hasSpace is worked out in
     * onValidateBroCodeResponse.
     */
    interface ValidationCallback { fun onSuccess(exists: Boolean, hasSpace: Boolean); fun onError(error: String) }
    interface MatchingQueueCallback { fun onSuccess(response: MatchingQueueJoinResponse?); fun onError(error: String) }
    interface MatchingStatusCallback { fun onSuccess(response: MatchingStatusResponse?); fun onError(error: String) }
    interface SimpleCallback { fun onSuccess(); fun onError(error: String) }

    // Built by hand rather than Volley.newRequestQueue, whose pre-API-9 branch names Apache's HttpClient;
    // nothing is cached (see add).
    private val queue: RequestQueue = RequestQueue(NoCache(), BasicNetwork(HurlStack())).apply { start() }

    /**
     * A GET with user_id in the query; the same endpoint answers getChallenge when it is asked by
     * challenge_id instead.
     */
    fun getActiveChallenge(userId: String, callback: ChallengeCallback) =
        getString("get_active_challenge", mapOf("user_id" to userId), ChallengeResponseListener(this, callback, 0))

    /**
     * Passes a null nickname, so postAsUser alone decides the nickname from the user's profile.
     */
    fun createChallenge(broCode: String, userId: String, callback: ChallengeCallback) =
        createChallenge(broCode, userId, null, callback)

    private fun createChallenge(broCode: String, userId: String, nickname: String?, callback: ChallengeCallback) {
        // org.json's put with a null value removes the key, so a null nickname leaves "nickname"
        // out of the body entirely.
        val body = JSONObject().put("bro_code", broCode).put("user_id", userId).put("nickname", nickname)
        // For creation the nickname doubles as the display_name fallback; joinChallenge uses its
        // displayName there instead.
        postAsUser(userId, nickname, "create_challenge", body, ChallengeResponseListener(this, callback, 2))
    }

    /**
     * displayName is sent only when the user has no profile or the profile has no avatar sticker;
     * otherwise the sticker wins.
     */
    fun joinChallenge(broCode: String, userId: String, displayName: String, callback: ChallengeCallback) {
        val body = JSONObject().put("bro_code", broCode).put("user_id", userId)
        postAsUser(userId, displayName, "join_challenge", body, ChallengeResponseListener(this, callback, 1))
    }

    /**
     * Posts straight away, with no profile lookup, so neither nickname nor display_name is added
     * to the body.
     */
    fun joinChallengeWithCode(broCode: String, userId: String, callback: ChallengeCallback) =
        post("join_challenge", JSONObject().put("bro_code", broCode).put("user_id", userId), ChallengeResponseListener(this, callback, 3))

    fun validateBroCode(broCode: String, callback: ValidationCallback) =
        getString("validate_bro_code", mapOf("bro_code" to broCode), ValidationListener(this, callback))

    /**
     * Both values go through toString and URL encoding, so the Int id is sent as its decimal text.
     */
    fun getChallengeStats(challengeId: Int, userId: String, callback: StatsCallback) =
        getString("challenge_stats", mapOf("challenge_id" to challengeId, "user_id" to userId), StatsListener(this, callback))

    fun getDailyStats(challengeId: Int, userId: String, days: Int, callback: DailyStatsCallback) = getString(
        "daily_stats", mapOf("challenge_id" to challengeId, "user_id" to userId, "days" to days), DailyStatsListener(this, callback))

    fun getPastChallenges(userId: String, callback: PastChallengesCallback) =
        getString("past_challenges", mapOf("user_id" to userId), PastChallengesListener(this, callback))

    /**
     * The two trailing numbers are handed unchanged to the response and error listeners that
     * postSimple builds.
     */
    fun deletePastChallenge(challengeId: Int, userId: String, callback: SimpleCallback) = postSimple(
        "delete_past_challenge", JSONObject().put("challenge_id", challengeId).put("user_id", userId), callback, 3, 2)

    fun resetUserChallenges(userId: String, callback: SimpleCallback) =
        postSimple("reset_user_challenges", JSONObject().put("user_id", userId), callback, 1, 0)

    fun updateUserNickname(userId: String, nickname: String, callback: SimpleCallback) =
        postSimple("update_nickname", JSONObject().put("user_id", userId).put("nickname", nickname), callback, 2, 1)

    /**
     * A null emoji removes the "emoji" key from the body rather than sending a JSON null.
     */
    fun updateUserEmoji(userId: String, emoji: String?, callback: SimpleCallback) =
        postSimple("update_emoji", JSONObject().put("user_id", userId).put("emoji", emoji), callback, 4, 4)

    fun updateFCMToken(userId: String, token: String, callback: SimpleCallback) =
        postSimple("update_fcm_token", JSONObject().put("user_id", userId).put("fcm_token", token), callback, 0, 3)

    fun leaveChallenge(challengeId: Int, userId: String, callback: SimpleCallback) = postSimple(
        "leave_challenge", JSONObject().put("challenge_id", challengeId).put("user_id", userId), callback, 6, 6)

    fun leaveMatchingQueue(userId: String, callback: SimpleCallback) =
        postSimple("leave_matching_queue", JSONObject().put("user_id", userId), callback, 5, 5)

    /** A finished workout of this user, counted in the daily stats of the day it is sent. */
    fun recordWorkout(userId: String, calories: Int, minutes: Int, workoutType: String, callback: SimpleCallback) {
        // The minutes go to the server under the key "time".
        val body = JSONObject().put("user_id", userId).put("calories", calories).put("time", minutes).put("workout_type", workoutType)
        // Uses plain lambdas instead of a listener object; deliverSimple treats a reply without
        // "success": true as an error.
        post("record_workout", body, { deliverSimple(callback, it) }, { callback.onError(errorMessage(it)) })
    }

    fun joinMatchingQueue(nickname: String, emoji: String, userId: String, callback: MatchingQueueCallback) {
        val body = JSONObject().put("user_id", userId).put("nickname", nickname).put("emoji", emoji)
        // The single listener object serves as both the response and the error listener (see the
        // post overload taking Any).
        post("join_matching_queue", body, MatchingQueueListener(this, callback))
    }

    @Suppress("UNCHECKED_CAST")
    fun checkMatchingStatus(userId: String, callback: MatchingStatusCallback) {
        val listener = MatchingStatusListener(this, callback)
        // Unlike the other reads, this GET expects a JSON object reply, so it uses
        // JsonObjectRequest with a null body.
        add(JsonObjectRequest(Request.Method.GET, url("matching_status", mapOf("user_id" to userId)), null, listener as Response.Listener<JSONObject>, listener))
    }

    // ── Suspend and Flow forms (the random-match screen) ──────────────────────────────────────

    /** The challenge now, then again every [POLL_MILLIS], saved locally each time. */
    fun observeChallenge(context: Context, challengeId: Int): Flow<NorteVik?> = flow {
        // The loop ends only when the collector cancels, or when getChallenge throws on a server
        // or parse error and ends the flow with that exception. The flow is cold, so each
        // collector runs its own polling.
        while (true) {
            emit(getChallenge(context, challengeId))
            // The wait starts only after emit returns, so each cycle lasts the fetch time plus the
            // collector's time plus the five seconds.
            delay(POLL_MILLIS)
        }
    }

    /**
     * Runs the same endpoint as getActiveChallenge but keyed by challenge_id; a non-null answer is
     * saved as the current challenge before it is returned.
     */
    suspend fun getChallenge(context: Context, challengeId: Int): NorteVik? = awaitChallenge(context) {
        getString("get_active_challenge", mapOf("challenge_id" to challengeId), ChallengeResponseListener(this, it, 0))
    }

    /** Creates a challenge under a new bro code. */
    suspend fun createChallenge(context: Context, userId: String, nickname: String?): NorteVik =
        awaitChallenge(context) { createChallenge(BroCode.generateBroCode(), userId, nickname, it) }
            ?: throw IllegalStateException("No challenge created")

    /**
     * "Friend" is the display_name sent only when the user's profile supplies no avatar sticker.
     */
    suspend fun joinChallenge(context: Context, broCode: String, userId: String): NorteVik =
        awaitChallenge(context) { joinChallenge(broCode, userId, "Friend", it) } ?: throw IllegalStateException("Challenge not found")

    /** The matched challenge, or null while this user waits in the queue. */
    suspend fun joinMatchingQueue(context: Context, userId: String, nickname: String, emoji: String): NorteVik? {
        // The server error arrives as an IllegalStateException that carries its text.
        val answer = suspendCancellableCoroutine<MatchingQueueJoinResponse?> { cont ->
            joinMatchingQueue(nickname, emoji, userId, object : MatchingQueueCallback {
                override fun onSuccess(response: MatchingQueueJoinResponse?) = cont.resume(response)
                override fun onError(error: String) = cont.resumeWithException(IllegalStateException(error))
            })
        }
        val challengeId = answer?.challenge_id
        // A matched answer costs a second request. For example, status "matched" with challenge_id
        // 7 fetches and saves challenge 7, while status "waiting", or "matched" without an id,
        // returns null.
        return if (answer?.status == "matched" && challengeId != null) getChallenge(context, challengeId) else null
    }

    suspend fun leaveChallenge(context: Context, challengeId: Int, userId: String) =
        suspendCancellableCoroutine<Unit> { cont -> leaveChallenge(challengeId, userId, continueWith(cont)) }

    /** Leaves the queue without waiting; the saved matching state is cleared when the server answers. */
    fun leaveMatchingQueue(context: Context, userId: String) = leaveMatchingQueue(userId, object : SimpleCallback {
        // The state is cleared on error as well, so the local queue state never outlives a request
        // that failed.
        override fun onSuccess() = ChallengeManager.clearMatchingState(context)
        override fun onError(error: String) = ChallengeManager.clearMatchingState(context)
    })

    /**
     * Saves a non-null challenge before resuming, so code that runs after the suspension sees it
     * already stored. No cancellation handler is registered, so the request still completes, and
     * still saves, after the caller is cancelled.
     */
    private suspend fun awaitChallenge(context: Context, send: (ChallengeCallback) -> Unit): NorteVik? =
        suspendCancellableCoroutine { cont ->
            send(object : ChallengeCallback {
                override fun onSuccess(challenge: NorteVik?) {
                    challenge?.let { ChallengeManager.saveCurrentChallenge(context, it) }
                    cont.resume(challenge)
                }
                override fun onError(error: String) = cont.resumeWithException(IllegalStateException(error))
            })
        }

    /**
     * Adapts a SimpleCallback to a Unit continuation; onError rethrows the text as an
     * IllegalStateException at the suspension point.
     */
    private fun continueWith(cont: kotlinx.coroutines.CancellableContinuation<Unit>) = object : SimpleCallback {
        override fun onSuccess() = cont.resume(Unit)
        override fun onError(error: String) = cont.resumeWithException(IllegalStateException(error))
    }

    // ── Requests ──────────────────────────────────────────────────────────────────────────────

    @Suppress("UNCHECKED_CAST")
    private fun getString(op: String, params: Map<String, Any>, listener: Response.ErrorListener) =
        add(StringRequest(Request.Method.GET, url(op, params), listener as Response.Listener<String>, listener))

    /**
     * Posts [body] with this user's profile nickname and, as display_name (the avatar), its emoji, as
     * the random match sends them; without a profile, display_name is [fallback].
     */
    private fun postAsUser(userId: String, fallback: String?, op: String, body: JSONObject, listener: Any) = CoroutineScope(Dispatchers.Main).launch {
        // The request is queued inside the launched coroutine on the main dispatcher, so it can go
        // out after postAsUser has already returned.
        val profile = ProfileManager.getUserProfile(userId)
        // Profile values win over the caller's. Without a profile, or with a null displayNickname,
        // the body's own nickname is kept; a null avatarSticker falls back to fallback, and any
        // null removes its key.
        post(op, body.put("nickname", profile?.displayNickname ?: body.opt("nickname")).put("display_name", profile?.avatarSticker ?: fallback), listener)
    }

    /**
     * The listener passed in has to be both a Response.Listener and a Response.ErrorListener; the
     * casts rely on that.
     */
    @Suppress("UNCHECKED_CAST")
    private fun post(op: String, body: JSONObject, listener: Any) =
        post(op, body, listener as Response.Listener<JSONObject>, listener as Response.ErrorListener)

    /**
     * POST bodies carry all the parameters, so the URL gets no query string.
     */
    private fun post(op: String, body: JSONObject, listener: Response.Listener<JSONObject>, errorListener: Response.ErrorListener) =
        add(JsonObjectRequest(Request.Method.POST, url(op, emptyMap()), body, listener, errorListener))

    /**
     * postSimple splits the roles across two objects: SimpleResponseListener for replies and
     * SimpleErrorListener for failures.
     */
    @Suppress("UNCHECKED_CAST")
    private fun postSimple(op: String, body: JSONObject, callback: SimpleCallback, responseCode: Int, errorCode: Int) =
        post(op, body, SimpleResponseListener(callback, responseCode) as Response.Listener<JSONObject>, SimpleErrorListener(this, callback, errorCode))

    private fun add(request: Request<*>) {
        // No cache (answers change with every workout) and no retry (a repeated POST would count twice).
        request.setShouldCache(false)
        // Ten-second socket timeout with zero retries; with no retry, the backoff multiplier of 1
        // has no effect.
        request.retryPolicy = DefaultRetryPolicy(TIMEOUT_MILLIS, 0, 1f)
        // The queue was created with Volley's default delivery, so replies and errors arrive on
        // the main thread.
        queue.add(request)
    }

    /**
     * trimEnd drops any trailing slashes, so base URLs with and without one give the same path.
     * For example, op "past_challenges" with user_id "a b" ends in
     * "/friend_challenges/past_challenges.php?user_id=a+b". An empty map adds no "?".
     */
    private fun url(op: String, params: Map<String, Any>): String =
        baseUrl().trimEnd('/') + "/friend_challenges/" + op + ".php" +
            params.entries.joinToString("&", if (params.isEmpty()) "" else "?") { it.key + "=" + URLEncoder.encode(it.value.toString(), "UTF-8") }

    companion object {
        /** System property naming the server; [DEFAULT_SERVER] (this machine) when unset. */
        const val SERVER_PROPERTY = "valrotec.challenge.server"
        const val DEFAULT_SERVER = "http://127.0.0.1:8089/"
        /**
         * The pause between observeChallenge's fetches, in milliseconds.
         */
        const val POLL_MILLIS = 5000L
        /**
         * The per-request socket timeout, in milliseconds, used by add.
         */
        private const val TIMEOUT_MILLIS = 10000
        /**
         * One Gson instance is shared by all handlers; Gson instances may be used from several
         * threads.
         */
        private val gson = Gson()

        /**
         * Volatile, so the double-checked read in getInstance never sees a half-built instance.
         */
        @Volatile
        private var instance: RemoteDB? = null

        /**
         * Only the first call's context builds the instance; later calls get the same object
         * whatever context they pass.
         */
        @JvmStatic
        fun getInstance(context: Context): RemoteDB =
            instance ?: synchronized(this) { instance ?: RemoteDB(context).also { instance = it } }

        /**
         * Read on every url call, so a change to the property redirects later requests. A blank
         * value counts as unset.
         */
        @JvmStatic
        fun baseUrl(): String = System.getProperty(SERVER_PROPERTY)?.takeIf { it.isNotBlank() } ?: DEFAULT_SERVER

        /** The server's "error" text, else Volley's message. */
        @JvmStatic
        fun errorMessage(error: VolleyError): String {
            // The error body is decoded as UTF-8; a failure with no network response, such as a
            // timeout, gives null here.
            val body = error.networkResponse?.data?.let { String(it, Charsets.UTF_8) }
            // A body that is not JSON gives null, and a JSON body without "error" gives an empty
            // string.
            val serverError = try { body?.let { JSONObject(it).optString("error") } } catch (e: Exception) { null }
            // Priority is a non-empty server "error", then Volley's message, then the error
            // class's simple name. For example, a 404 with {"error":"Not found"} yields "Not
            // found".
            return serverError?.takeIf { it.isNotEmpty() } ?: error.message ?: error.javaClass.simpleName
        }

        /** A challenge as the server sends it (snake_case, dates "yyyy-MM-dd HH:mm:ss" UTC). */
        @JvmStatic
        fun parseChallenge(json: JSONObject): NorteVik {
            // Each element is converted by Gson into ApiParticipant and then mapped; a missing
            // array gives an empty list.
            val participants = json.optJSONArray("participants")?.let { array ->
                (0 until array.length()).map { gson.fromJson(array.getJSONObject(it).toString(), ApiParticipant::class.java).toChallengeParticipant() }
            } ?: emptyList()
            // A missing status counts as "active".
            val status = json.optString("status", "active")
            // bro_code and id are required, because getString and getInt throw when they are
            // missing. isActive is true only for "waiting" or "active". A missing created_at
            // becomes the current time, and other missing values take the defaults of 2
            // participants and 30 days.
            return NorteVik(
                broCode = json.getString("bro_code"),
                createdBy = json.optString("created_by"),
                participants = participants,
                createdAt = parseDate(json.optString("created_at")) ?: System.currentTimeMillis(),
                isActive = status == "waiting" || status == "active",
                maxParticipants = json.optInt("max_participants", 2),
                id = json.getInt("id"),
                status = status,
                challengeStart = parseDate(json.optString("challenge_start")),
                daysRemaining = json.optInt("days_remaining", 30),
                completedAt = parseDate(json.optString("completed_at"))
            )
        }

        /**
         * Builds a new formatter on each call because SimpleDateFormat is not thread-safe. Null,
         * empty (what optString gives for a missing key) or unparseable text yields null instead
         * of throwing.
         */
        internal fun parseDate(text: String?, pattern: String = "yyyy-MM-dd HH:mm:ss"): Long? = try {
            SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(text ?: "")?.time
        } catch (e: Exception) {
            null
        }

        /**
         * A missing "success" counts as true here, and a false one reports the server's "error". A
         * reply without "challenge" reaches onSuccess(null).
         */
        private fun deliverChallenge(callback: ChallengeCallback, json: JSONObject) {
            val challenge = try {
                if (!json.optBoolean("success", true)) return callback.onError(json.optString("error", "Request failed"))
                json.optJSONObject("challenge")?.let { parseChallenge(it) }
            } catch (e: Exception) {
                // Any parse failure, including the JSONException for a missing bro_code or id,
                // ends up here.
                return callback.onError("Bad challenge data: ${e.message}")
            }
            // Called outside the try, so an exception thrown by the callback is not reported as
            // bad challenge data.
            callback.onSuccess(challenge)
        }

        /**
         * Unlike deliverChallenge, a missing "success" counts as false, so only an explicit
         * "success": true reaches onSuccess.
         */
        private fun deliverSimple(callback: SimpleCallback, json: JSONObject) =
            if (json.optBoolean("success", false)) callback.onSuccess() else callback.onError(json.optString("error", "Request failed"))

        /**
         * Catches exceptions from both the JSON parse and the read block, reports them to onError
         * and returns null; callers then return through their "?: return".
         */
        private inline fun <T> parse(body: String, onError: (String) -> Unit, read: (JSONObject) -> T): T? = try {
            read(JSONObject(body))
        } catch (e: Exception) {
            onError("Bad server answer: ${e.message}")
            null
        }

        /**
         * A missing key is read as "[]", so it gives an empty list rather than null.
         */
        private fun dailyList(json: JSONObject, key: String): List<ApiDailyStats> =
            gson.fromJson(json.optJSONArray(key)?.toString() ?: "[]", object : TypeToken<List<ApiDailyStats>>() {}.type)

        @JvmStatic
        fun onActiveChallengeResponse(callback: ChallengeCallback, db: RemoteDB, response: String) {
            // The string reply is parsed to JSON here, since the GET request delivers raw text.
            parse(response, callback::onError) { it }?.let { deliverChallenge(callback, it) }
        }

        /**
         * The reply is already a JSONObject, because the request was a JsonObjectRequest.
         */
        @JvmStatic
        fun onCreateChallengeResponse(db: RemoteDB, callback: ChallengeCallback, response: JSONObject) = deliverChallenge(callback, response)

        @JvmStatic
        fun onJoinChallengeResponse(db: RemoteDB, callback: ChallengeCallback, response: JSONObject) = deliverChallenge(callback, response)

        /**
         * No status code gets special treatment here, unlike onJoinWithCodeError.
         */
        @JvmStatic
        fun onChallengeRequestError(callback: ChallengeCallback, db: RemoteDB, error: VolleyError) = callback.onError(errorMessage(error))

        @JvmStatic
        fun onJoinChallengeError(callback: ChallengeCallback, db: RemoteDB, error: VolleyError) = callback.onError(errorMessage(error))

        /** Joining by a code that is unknown (404) reads "Invalid bro code" for the join screens. */
        @JvmStatic
        fun onJoinWithCodeError(callback: ChallengeCallback, db: RemoteDB, error: VolleyError) = callback.onError(
            if (error.networkResponse?.statusCode == 404) "Invalid bro code: ${errorMessage(error)}" else errorMessage(error))

        /**
         * Any reply that parses counts as "exists". For example, canJoin true with 1 of 2
         * participants gives hasSpace true, while 2 of 2 gives false.
         */
        @JvmStatic
        fun onValidateBroCodeResponse(db: RemoteDB, callback: ValidationCallback, response: String) {
            val validation = parse(response, callback::onError) { gson.fromJson(it.toString(), ApiChallengeValidation::class.java) } ?: return
            callback.onSuccess(true, validation.canJoin && validation.participants_count < validation.max_participants)
        }

        /** An unknown code (404) is an answer, not an error: the code does not exist. */
        @JvmStatic
        fun onValidateBroCodeError(callback: ValidationCallback, db: RemoteDB, error: VolleyError) =
            if (error.networkResponse?.statusCode == 404) callback.onSuccess(false, false) else callback.onError(errorMessage(error))

        /**
         * "user" is required and its absence becomes a "Bad server answer" error; "friend" is
         * optional and passes as null.
         */
        @JvmStatic
        fun onChallengeStatsResponse(db: RemoteDB, callback: StatsCallback, response: String) {
            val stats = parse(response, callback::onError) { json ->
                val user = gson.fromJson(json.getJSONObject("user").toString(), ApiParticipant::class.java).toChallengeParticipant()
                val friend = json.optJSONObject("friend")?.let { gson.fromJson(it.toString(), ApiParticipant::class.java).toChallengeParticipant() }
                user to friend
            } ?: return
            callback.onSuccess(stats.first, stats.second)
        }

        @JvmStatic
        fun onChallengeStatsError(db: RemoteDB, callback: StatsCallback, error: VolleyError) = callback.onError(errorMessage(error))

        /**
         * Either list may be missing and then arrives empty.
         */
        @JvmStatic
        fun onDailyStatsResponse(db: RemoteDB, callback: DailyStatsCallback, response: String) {
            val daily = parse(response, callback::onError) { dailyList(it, "user_daily") to dailyList(it, "friend_daily") } ?: return
            callback.onSuccess(daily.first, daily.second)
        }

        @JvmStatic
        fun onDailyStatsError(db: RemoteDB, callback: DailyStatsCallback, error: VolleyError) = callback.onError(errorMessage(error))

        /**
         * A missing "challenges" array yields an empty list.
         */
        @JvmStatic
        fun onPastChallengesResponse(db: RemoteDB, callback: PastChallengesCallback, response: String) {
            val list = parse(response, callback::onError) {
                gson.fromJson<List<ApiPastChallenge>>(it.optJSONArray("challenges")?.toString() ?: "[]", object : TypeToken<List<ApiPastChallenge>>() {}.type)
            } ?: return
            callback.onSuccess(list)
        }

        @JvmStatic
        fun onPastChallengesError(db: RemoteDB, callback: PastChallengesCallback, error: VolleyError) = callback.onError(errorMessage(error))

        /**
         * Goes back through toString so that a Gson failure is reported through parse, the same
         * way as for the string replies.
         */
        @JvmStatic
        fun onJoinMatchingQueueResponse(db: RemoteDB, callback: MatchingQueueCallback, response: JSONObject) {
            val answer = parse(response.toString(), callback::onError) { gson.fromJson(it.toString(), MatchingQueueJoinResponse::class.java) } ?: return
            callback.onSuccess(answer)
        }

        @JvmStatic
        fun onJoinMatchingQueueError(db: RemoteDB, callback: MatchingQueueCallback, error: VolleyError) = callback.onError(errorMessage(error))

        /**
         * Built the same way as onJoinMatchingQueueResponse, but yields a MatchingStatusResponse.
         */
        @JvmStatic
        fun onCheckMatchingStatusResponse(db: RemoteDB, callback: MatchingStatusCallback, response: JSONObject) {
            val answer = parse(response.toString(), callback::onError) { gson.fromJson(it.toString(), MatchingStatusResponse::class.java) } ?: return
            callback.onSuccess(answer)
        }

        @JvmStatic
        fun onCheckMatchingStatusError(callback: MatchingStatusCallback, db: RemoteDB, error: VolleyError) = callback.onError(errorMessage(error))

        /**
         * These seven handlers differ only in name; all go through deliverSimple.
         */
        @JvmStatic fun onUpdateFcmTokenResponse(callback: SimpleCallback, response: JSONObject) = deliverSimple(callback, response)
        @JvmStatic fun onResetUserChallengesResponse(callback: SimpleCallback, response: JSONObject) = deliverSimple(callback, response)
        @JvmStatic fun onUpdateUserNicknameResponse(callback: SimpleCallback, response: JSONObject) = deliverSimple(callback, response)
        @JvmStatic fun onDeletePastChallengeResponse(callback: SimpleCallback, response: JSONObject) = deliverSimple(callback, response)
        @JvmStatic fun onUpdateUserEmojiResponse(callback: SimpleCallback, response: JSONObject) = deliverSimple(callback, response)
        @JvmStatic fun onLeaveMatchingQueueResponse(callback: SimpleCallback, response: JSONObject) = deliverSimple(callback, response)
        @JvmStatic fun onLeaveChallengeResponse(callback: SimpleCallback, response: JSONObject) = deliverSimple(callback, response)

        /**
         * Each of these failures reaches onError as the text from errorMessage, with no
         * status-code cases.
         */
        @JvmStatic fun onResetUserChallengesError(callback: SimpleCallback, db: RemoteDB, error: VolleyError) = callback.onError(errorMessage(error))
        @JvmStatic fun onUpdateNicknameError(callback: SimpleCallback, db: RemoteDB, error: VolleyError) = callback.onError(errorMessage(error))
        @JvmStatic fun onDeletePastChallengeError(callback: SimpleCallback, db: RemoteDB, error: VolleyError) = callback.onError(errorMessage(error))
        @JvmStatic fun onUpdateFcmTokenError(callback: SimpleCallback, db: RemoteDB, error: VolleyError) = callback.onError(errorMessage(error))
        @JvmStatic fun onUpdateUserEmojiError(callback: SimpleCallback, db: RemoteDB, error: VolleyError) = callback.onError(errorMessage(error))
        @JvmStatic fun onLeaveMatchingQueueError(callback: SimpleCallback, db: RemoteDB, error: VolleyError) = callback.onError(errorMessage(error))
        @JvmStatic fun onLeaveChallengeError(callback: SimpleCallback, db: RemoteDB, error: VolleyError) = callback.onError(errorMessage(error))
    }
}
