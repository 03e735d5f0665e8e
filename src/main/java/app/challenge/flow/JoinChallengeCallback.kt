/*
 * Handles the result of joining a challenge by code. Each outcome is first logged as a
 * friend_challenge_joined analytics event. Then either the joined challenge is stored in state and
 * saved, or an error message is shown.
 */
package app.challenge.flow

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableState
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.norvitia.valrotec.models.friendchallenges.RemoteDB
import app.util.Analytics

internal class JoinChallengeCallback(
  private val context: Context,
  private val challengeState: MutableState<NorteVik?>,
  private val loadingState: MutableState<Boolean>,
  private val errorState: MutableState<String?>,
) : RemoteDB.ChallengeCallback {

  override fun onSuccess(challenge: NorteVik?) {
    // When Analytics.analytics is null, the event is skipped and the state updates below still
    // run.
    Analytics.analytics?.logEvent(
      "friend_challenge_joined",
      Bundle().apply { putString("join_result", "success") }
    )
    challenge?.let {
      challengeState.value = it
      ChallengeManager.saveCurrentChallenge(context, it)
    }
    loadingState.value = false
  }

  override fun onError(error: String) {
    val analytics = Analytics.analytics
    analytics?.logEvent(
      "friend_challenge_joined",
      Bundle().apply {
        // Error text containing "Invalid" or "not found", in any letter case, counts as
        // invalid_code. For example, "Challenge Not Found" gives invalid_code, while "timeout"
        // gives error.
        putString("join_result", if (
          error.contains("Invalid", ignoreCase = true)
          || error.contains("not found", ignoreCase = true)
        ) "invalid_code" else "error")
      }
    )
    loadingState.value = false
    errorState.value = "Failed to join challenge: $error"
  }
}
