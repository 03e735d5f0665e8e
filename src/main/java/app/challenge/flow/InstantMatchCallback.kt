/*
 * Finishes an instant random match by putting the loaded challenge into Compose state and then
 * resetting the matching flow. Both outcomes end the same way: loading stops, the matching state
 * goes back to Idle, and the stored matching state is cleared, so the queue UI does not stay
 * active after this callback runs.
 */
package app.challenge.flow

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.norvitia.valrotec.models.friendchallenges.MatchingQueueState
import com.norvitia.valrotec.models.friendchallenges.RemoteDB

internal class InstantMatchCallback(
  private val context: Context,
  private val challengeState: MutableState<NorteVik?>,
  private val loadingState: MutableState<Boolean>,
  private val matchingState: MutableState<MatchingQueueState>,
) : RemoteDB.ChallengeCallback {

  override fun onSuccess(challenge: NorteVik?) {
    Log.d("RandomMatch", "API: Loaded challenge after instant match: ${challenge?.broCode}")
    // Unlike the create and join callbacks, a null challenge is written through here, which clears
    // any challenge already shown.
    challengeState.value = challenge
    if (challenge != null) {
      ChallengeManager.saveCurrentChallenge(context, challenge)
    }
    loadingState.value = false
    matchingState.value = MatchingQueueState.Idle
    ChallengeManager.clearMatchingState(context)
  }

  /**
   * On error the challenge state is kept as it was and no error message is set; the failure is
   * only logged.
   */
  override fun onError(error: String) {
    Log.e("RandomMatch", "API: Error loading challenge after instant match: $error")
    loadingState.value = false
    matchingState.value = MatchingQueueState.Idle
    ChallengeManager.clearMatchingState(context)
  }
}
