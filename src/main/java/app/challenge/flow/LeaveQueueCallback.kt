/*
 * Handles the reply to a leave-queue request. Success and failure do the same thing: the shown
 * state returns to Idle and the saved matching state is cleared. The screen therefore never stays
 * in searching after a leave attempt, even when the server call failed.
 */
package app.challenge.flow

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.norvitia.valrotec.models.friendchallenges.MatchingQueueState
import com.norvitia.valrotec.models.friendchallenges.RemoteDB

class LeaveQueueCallback(
    private val context: Context,
    private val matchingState: MutableState<MatchingQueueState>
) : RemoteDB.SimpleCallback {
    override fun onSuccess() {
        Log.d("RandomMatch", "Left matching queue successfully")
        matchingState.value = MatchingQueueState.Idle
        ChallengeManager.clearMatchingState(context)
    }

    override fun onError(error: String) {
        Log.e("RandomMatch", "Error leaving queue: $error")
        matchingState.value = MatchingQueueState.Idle
        ChallengeManager.clearMatchingState(context)
    }
}
