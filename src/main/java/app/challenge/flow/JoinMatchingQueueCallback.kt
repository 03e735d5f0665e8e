/*
 * Reacts to the server's reply when the user joins the random matching queue. A null reply or an
 * unknown status becomes an Error state and clears the stored matching state. "waiting" changes no
 * state, because polling is handled by the searching view. "matched" publishes a Matched state and
 * then launches RefreshActiveChallengeCoroutine in the given scope to load the new challenge,
 * handing it the loading, challenge and matching states to update.
 */
package app.challenge.flow

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.norvitia.valrotec.models.friendchallenges.MatchedOpponent
import com.norvitia.valrotec.models.friendchallenges.MatchingQueueJoinResponse
import com.norvitia.valrotec.models.friendchallenges.MatchingQueueState
import com.norvitia.valrotec.models.friendchallenges.RemoteDB
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class JoinMatchingQueueCallback(
  private val scope: CoroutineScope,
  private val remoteDb: RemoteDB,
  private val code: String,
  private val matchState: MutableState<MatchingQueueState>,
  private val context: Context,
  private val challengeState: MutableState<NorteVik?>,
  private val loadingState: MutableState<Boolean>,
) : RemoteDB.MatchingQueueCallback {

  override fun onSuccess(response: MatchingQueueJoinResponse?) {
    if (response == null) {
      Log.e("RandomMatch", "API: No response from joinMatchingQueue")
      matchState.value = MatchingQueueState.Error("Connection error")
      ChallengeManager.clearMatchingState(context)
      return
    }

    when (response.status) {
      "matched" -> {
        // Missing fields fall back to defaults instead of failing: challenge id 0 and an empty
        // bro_code, and for the opponent an empty user id, the nickname "Unknown" and a
        // placeholder emoji. This way a Matched state is built even from a partial reply.
        val matchedChallengeId = response.challenge_id ?: 0
        val challengeBroCode = response.bro_code ?: ""
        val opponent = MatchedOpponent(
          response.opponent?.user_id ?: "",
          response.opponent?.nickname ?: "Unknown",
          response.opponent?.emoji ?: "🤔"
        )

        // Matched is set before the refresh is launched, so the UI can show the opponent while the
        // challenge is still loading.
        matchState.value = MatchingQueueState.Matched(
          matchedChallengeId,
          challengeBroCode,
          opponent
        )

        scope.launch(
          // The Java coroutine's order: context, loading, challenge, matching state (its
          // errorState, handed to InstantMatchCallback), remoteDb, continuation, code.
          block = RefreshActiveChallengeCoroutine(
            context,
            loadingState,
            challengeState,
            matchState,
            remoteDb,
            null,
            code
          ) as suspend CoroutineScope.() -> Unit
        )
      }
      "waiting" -> {
        Log.d("RandomMatch", "User is waiting, SearchingForMatchView will handle polling")
      }
      else -> {
        Log.e("RandomMatch", "API: Unknown status: ${response.status}")
        matchState.value = MatchingQueueState.Error("Failed to join matching queue")
        ChallengeManager.clearMatchingState(context)
      }
    }
  }

  /**
   * A transport error is shown with its text appended, unlike the null-reply case, which shows a
   * plain "Connection error".
   */
  override fun onError(error: String) {
    Log.e("RandomMatch", "API: Error from joinMatchingQueue: $error")
    matchState.value = MatchingQueueState.Error("Connection error: $error")
    ChallengeManager.clearMatchingState(context)
  }
}
