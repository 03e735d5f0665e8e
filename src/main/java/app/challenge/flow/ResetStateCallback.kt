/*
 * Ends a leave or reset request the same way on both outcomes. It logs the outcome, clears the
 * stored challenge and the state, stops loading and clears errors. Last, it sets resultState to
 * true so the caller can react once the reset is done.
 */
package app.challenge.flow

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.norvitia.valrotec.models.friendchallenges.RemoteDB

internal class ResetStateCallback(
  private val context: Context,
  private val resultState: MutableState<Boolean>,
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
    // resultState is set last, after the other states are cleared, so anything observing it
    // already sees a null challenge.
    resultState.value = true
  }

  override fun onError(error: String) {
    Log.e("BattleArena", "Error leaving challenge on server: $error")
    ChallengeManager.leaveChallenge(context)
    challengeState.value = null
    loadingState.value = false
    errorState.value = null
    // resultState becomes true even on a server error, so it signals that the callback finished,
    // not that the server call succeeded.
    resultState.value = true
  }
}
