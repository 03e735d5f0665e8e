/*
 * Handles one matching-status reply per poll of MatchingPollCoroutine. "matched" fetches the
 * active challenge, whose callback calls onMatched only with a non-null result, and "not_in_queue"
 * calls onNotInQueue. "waiting", a null reply, any other status and errors do nothing, so the next
 * poll asks again.
 */
package app.challenge

import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.norvitia.valrotec.models.friendchallenges.MatchingStatusResponse
import com.norvitia.valrotec.models.friendchallenges.RemoteDB

/**
 * A callback that handles the result of a single status check from the server.
 */
class MatchingStatusCallback(
    val remoteDB: RemoteDB,
    val challengeId: String,
    val onNotInQueue: () -> Unit,
    val onMatched: (NorteVik) -> Unit
) : RemoteDB.MatchingStatusCallback {
    override fun onSuccess(response: MatchingStatusResponse?) {
        when (response?.status) {
            "matched" -> {
                val activeChallengeCallback = ActiveChallengeCallback(onMatched)
                remoteDB.getActiveChallenge(challengeId, activeChallengeCallback)
            }
            "not_in_queue" -> {
                onNotInQueue()
            }
            "waiting" -> {
            }
        }
    }

    override fun onError(error: String) {
    }
}
