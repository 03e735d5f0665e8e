/*
 * Starts the work done when the challenge screen opens. It logs the screen view and shows the
 * given challenge at once with loading on. It then fires two RemoteDB requests, one for queue
 * status and one for the active challenge. Their callbacks fill the shared MutableState holders,
 * and the replies may arrive in either order.
 */
package app.challenge.flow

import analytics.PosthogAnalytics
import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.norvitia.valrotec.models.friendchallenges.MatchingQueueState
import com.norvitia.valrotec.models.friendchallenges.RemoteDB

class ChallengeScreenLoader(
    private val context: Context,
    private val challenge: NorteVik,
    private val remoteDb: RemoteDB,
    private val userId: String,
    private val challengeId: String?,
    private val challengeState: MutableState<NorteVik?>,
    private val loadingState: MutableState<Boolean>,
    private val matchingState: MutableState<MatchingQueueState>,
    private val errorState: MutableState<String?>
) {
    suspend fun load() {
        // Log screen view
        if (PosthogAnalytics.analytics == null) {
            // When no analytics instance is set, one is assigned first so that the null-safe
            // screen-view call below is not skipped.
            PosthogAnalytics.analytics = jg.a_2.a()
        }
        PosthogAnalytics.analytics?.logEvent("friend_challenge_screen_shown", null)

        // The passed challenge stays shown until a reply arrives, and it is also the callbacks'
        // fallback on error.
        challengeState.value = challenge
        loadingState.value = true

        // Check if user is in matching queue
        remoteDb.checkMatchingStatus(
            userId,
            MatchingStatusHandler(context, matchingState)
        )

        // Load challenge data
        if (challengeId != null) {
            // challengeId only picks the callback; both branches request the user's active
            // challenge by userId.
            Log.d("ChallengesScreen", "Loading specific challenge from notification: $challengeId")
            remoteDb.getActiveChallenge(
                userId,
                ChallengeNotificationCallback(
                    context = context,
                    challengeState = challengeState,
                    loadingState = loadingState,
                    errorState = errorState,
                    fallbackChallenge = challenge
                )
            )
        } else {
            remoteDb.getActiveChallenge(
                userId,
                ChallengeLoadCallback(
                    context = context,
                    challengeState = challengeState,
                    loadingState = loadingState,
                    errorState = errorState,
                    fallbackChallenge = challenge
                )
            )
        }
    }
}
