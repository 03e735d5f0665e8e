/*
 * Receives the reply to the ordinary active-challenge request from ChallengeScreenLoader and
 * mirrors it into Compose state. Success stores and persists the challenge, logs it and ends
 * loading. Failure ends loading, records the error text and keeps any challenge already shown,
 * using the supplied one only when none is.
 */
package app.challenge.flow

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.norvitia.valrotec.models.friendchallenges.RemoteDB

class ChallengeLoadCallback(
    private val context: Context,
    private val challengeState: MutableState<NorteVik?>,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val fallbackChallenge: NorteVik
) : RemoteDB.ChallengeCallback {
    override fun onSuccess(challenge: NorteVik?) {
        challengeState.value = challenge
        challenge?.let {
            // Persist the loaded challenge
            ChallengeManager.saveCurrentChallenge(context, it)
            // If challenge is active, clear any pending matchmaking state
            if (it.status == "active" && it.participants.size >= 2) {
                // This runs only for status "active" with at least two participants, so an active
                // challenge with one participant keeps the saved matching state.
                ChallengeManager.clearMatchingState(context)
            }
        }
        Log.d("ChallengesScreen", "Challenge loaded: $challenge")
        loadingState.value = false
        errorState.value = null
    }

    override fun onError(error: String) {
        loadingState.value = false
        errorState.value = error
        if (challengeState.value == null) {
            challengeState.value = fallbackChallenge
        }
        Log.e("ChallengesScreen", "Error loading challenge: $error")
    }
}
