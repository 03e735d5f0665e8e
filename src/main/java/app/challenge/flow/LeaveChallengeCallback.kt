/*
 * Clears the local challenge after a server leave request, whatever the outcome, so the user
 * always leaves locally.
 */
package app.challenge.flow

import android.content.Context
import androidx.compose.runtime.MutableState
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.norvitia.valrotec.models.friendchallenges.RemoteDB

internal class LeaveChallengeCallback(
  private val context: Context,
  private val challengeState: MutableState<NorteVik?>,
) : RemoteDB.SimpleCallback {

  override fun onSuccess() {
    ChallengeManager.leaveChallenge(context)
    challengeState.value = null
  }

  /**
   * The error text is neither shown nor logged; local state is cleared exactly as on success.
   */
  override fun onError(error: String) {
    ChallengeManager.leaveChallenge(context)
    challengeState.value = null
  }
}
