/*
 * Receives the reply to an active-challenge request made when the screen opens from a
 * notification, and writes it into the screen's Compose state. Success replaces the shown
 * challenge, persists it and ends loading. Failure ends loading, records the error and keeps any
 * challenge already shown.
 */
package app.challenge.flow

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.norvitia.valrotec.models.friendchallenges.RemoteDB

class ChallengeNotificationCallback(
    private val context: Context,
    private val challengeState: MutableState<NorteVik?>,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val fallbackChallenge: NorteVik
) : RemoteDB.ChallengeCallback {
    override fun onSuccess(challenge: NorteVik?) {
        // A null reply also nulls the state, which replaces the fallback the loader showed first.
        challengeState.value = challenge
        challenge?.let {
            // Persist the loaded challenge
            ChallengeManager.saveCurrentChallenge(context, it)

            // If challenge is active, clear any pending matchmaking state
            if (it.status == "active" && it.participants.size >= 2) {
                ChallengeManager.clearMatchingState(context)
            }
        }
        loadingState.value = false
        errorState.value = null
    }

    override fun onError(error: String) {
        loadingState.value = false
        errorState.value = error
        if (challengeState.value == null) {
            // The fallback only fills an empty slot, so a challenge loaded earlier is kept on
            // error.
            challengeState.value = fallbackChallenge
        }
        Log.e("ChallengesScreen", "Error loading challenge from notification: $error")
    }
}
