/*
 * Finishes a server-side leave from the battle arena. Either outcome is logged, the challenge is
 * cleared through ChallengeManager, the challenge state is set to null, loading stops and any
 * earlier error is cleared.
 */
package app.challenge.flow

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.norvitia.valrotec.models.friendchallenges.RemoteDB

internal class LeaveServerCallback(
  private val context: Context,
  private val challengeState: MutableState<NorteVik?>,
  private val loadingState: MutableState<Boolean>,
  private val errorState: MutableState<String?>,
) : RemoteDB.SimpleCallback {

  override fun onSuccess() {
    Log.d("BattleArena", "Successfully left challenge on server")
    ChallengeManager.leaveChallenge(context)
    challengeState.value = null
    loadingState.value = false
    errorState.value = null
  }

  /**
   * A server failure is only logged. errorState is still set to null, so the user sees no error
   * and the challenge is cleared locally anyway.
   */
  override fun onError(error: String) {
    Log.e("BattleArena", "Error leaving challenge on server: $error")
    ChallengeManager.leaveChallenge(context)
    challengeState.value = null
    loadingState.value = false
    errorState.value = null
  }
}
