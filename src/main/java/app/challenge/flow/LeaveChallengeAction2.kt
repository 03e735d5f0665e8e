/*
 * Leaves the current challenge. The server is asked only when the state holds a positive id;
 * otherwise the local challenge is cleared directly.
 */
package app.challenge.flow

import android.content.Context
import androidx.compose.runtime.MutableState
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.norvitia.valrotec.models.friendchallenges.RemoteDB

suspend fun LeaveChallengeAction2(
  remoteDb: RemoteDB,
  code: String,
  context: Context,
  challengeState: MutableState<NorteVik?>,
) {
  // challengeId is true when there is no challenge or it has no id, so that case skips the server.
  val challengeId = challengeState.value?.id == null
  if (challengeId) {
    ChallengeManager.leaveChallenge(context)
    challengeState.value = null
  } else {
    // With an id such as 42, the server call is made and LeaveChallengeCallback clears local state
    // afterwards. An id of 0 or below goes to the local-only branch instead.
    if (challengeState.value!!.id > 0) {
      remoteDb.leaveChallenge(
        challengeState.value!!.id,
        code,
        LeaveChallengeCallback(context, challengeState)
      )
    } else {
      // No valid challenge id, just clear local state
      ChallengeManager.leaveChallenge(context)
      challengeState.value = null
    }
  }
}
