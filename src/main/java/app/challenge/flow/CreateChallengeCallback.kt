/*
 * Receives the result of a challenge-creation request and moves it into Compose state. A non-null
 * challenge is shown and saved through ChallengeManager, and an error becomes a prefixed message.
 */
package app.challenge.flow

import android.content.Context
import androidx.compose.runtime.MutableState
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.norvitia.valrotec.models.friendchallenges.RemoteDB

internal class CreateChallengeCallback(
  private val context: Context,
  private val challengeState: MutableState<NorteVik?>,
  private val loadingState: MutableState<Boolean>,
  private val errorState: MutableState<String?>,
) : RemoteDB.ChallengeCallback {

  override fun onSuccess(challenge: NorteVik?) {
    // On success with a null challenge, the previous challenge state is left untouched and only
    // the loading flag is cleared.
    challenge?.let {
      challengeState.value = it
      ChallengeManager.saveCurrentChallenge(context, it)
    }
    loadingState.value = false
  }

  override fun onError(error: String) {
    loadingState.value = false
    errorState.value = "Failed to create challenge: $error"
  }
}
