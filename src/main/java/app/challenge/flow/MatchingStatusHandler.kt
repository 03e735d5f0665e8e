/*
 * Maps the server's matching-queue status into Compose state, backed by the copy saved through
 * ChallengeManager. Matched and out-of-queue users go to Idle, and the saved copy is cleared.
 * Waiting users get the saved Searching state back, or a default Searching state that is then
 * saved.
 */
package app.challenge.flow

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.norvitia.valrotec.models.friendchallenges.MatchingQueueState
import com.norvitia.valrotec.models.friendchallenges.MatchingStatusResponse
import com.norvitia.valrotec.models.friendchallenges.RemoteDB

class MatchingStatusHandler(
    private val context: Context,
    private val matchingState: MutableState<MatchingQueueState>
) : RemoteDB.MatchingStatusCallback {
    override fun onSuccess(response: MatchingStatusResponse?) {
        // A null response, or any status text other than these three, matches no branch and leaves
        // both the shown and the saved state unchanged.
        when (response?.status) {
            "matched" -> {
                ChallengeManager.clearMatchingState(context)
                matchingState.value = MatchingQueueState.Idle
            }

            "not_in_queue" -> {
                ChallengeManager.clearMatchingState(context)
                matchingState.value = MatchingQueueState.Idle
            }

            "waiting" -> {
                val savedState = ChallengeManager.getMatchingState(context)
                if (savedState is MatchingQueueState.Searching) {
                    matchingState.value = savedState
                } else {
                    matchingState.value = MatchingQueueState.Searching(
                        chosenNickname = "Player",
                        chosenEmoji = "🤔"
                    )
                    ChallengeManager.saveMatchingState(context, matchingState.value)
                }
            }
        }
    }

    override fun onError(error: String) {
        // On failure only a saved Searching state is restored; otherwise the current value stays
        // as it is.
        val savedState = ChallengeManager.getMatchingState(context)
        if (savedState is MatchingQueueState.Searching) {
            Log.d("RandomMatch", "API failed, falling back to saved state: ${savedState.chosenNickname}")
            matchingState.value = savedState
        }
    }
}
