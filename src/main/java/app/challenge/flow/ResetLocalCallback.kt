/*
 * Resets the local challenge after a server request. On both outcomes it clears the challenge from
 * ChallengeManager and from state and stops the loader.
 */
package app.challenge.flow

import android.content.Context
import androidx.compose.runtime.MutableState
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.norvitia.valrotec.models.friendchallenges.RemoteDB

internal class ResetLocalCallback(
  private val context: Context,
  private val challengeState: MutableState<NorteVik?>,
  private val loadingState: MutableState<Boolean>,
  private val errorState: MutableState<String?>,
) : RemoteDB.SimpleCallback {

  override fun onSuccess() {
    ChallengeManager.leaveChallenge(context)
    challengeState.value = null
    loadingState.value = false
  }

  /**
   * A failure still resets locally, but unlike success it reports the server error text, so the
   * user can tell that only the local side was reset.
   */
  override fun onError(error: String) {
    ChallengeManager.leaveChallenge(context)
    challengeState.value = null
    loadingState.value = false
    errorState.value = "Reset completed locally. Server error: $error"
  }
}
