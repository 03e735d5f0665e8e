package app.challenge.flow

import android.content.Context
import androidx.compose.runtime.MutableState
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.norvitia.valrotec.models.friendchallenges.RemoteDB

/**
 * Callback for loading a challenge.
 *
 * Handles:
 * - Success → update UI state → save the challenge locally → hide loader
 * - Error → hide loader and show error message
 */
internal class LoadChallengeCallback(
  private val context: Context,
  private val challengeState: MutableState<NorteVik?>,
  private val loadingState: MutableState<Boolean>,
  private val errorState: MutableState<String?>,
) : RemoteDB.ChallengeCallback {

  /**
   * A null challenge still overwrites the UI state and clears what was shown, but only a non-null
   * challenge is saved locally.
   */
  override fun onSuccess(challenge: NorteVik?) {
    challengeState.value = challenge
    if (challenge != null) {
      ChallengeManager.saveCurrentChallenge(context, challenge)
    }
    // The loader is hidden on both paths, after any save.
    loadingState.value = false
  }

  override fun onError(error: String) {
    loadingState.value = false
    errorState.value = error
  }
}
