/*
 * Applies the result of deleting one past challenge. Success drops every list entry whose id
 * matches, without reloading. Either outcome closes the confirmation dialog and forgets the
 * pending challenge.
 */
package app.challenge.flow

import androidx.compose.runtime.MutableState
import com.norvitia.valrotec.models.friendchallenges.ApiPastChallenge
import com.norvitia.valrotec.models.friendchallenges.RemoteDB

class ChallengeRemovalCallback(
    private val challengesState: MutableState<List<ApiPastChallenge>>,
    private val challenge: ApiPastChallenge,
    private val dialogVisibleState: MutableState<Boolean>,
    private val pendingChallengeState: MutableState<ApiPastChallenge?>
) : RemoteDB.SimpleCallback {
    override fun onSuccess() {
        challengesState.value = challengesState.value.filter { it.id != challenge.id }
        dialogVisibleState.value = false
        pendingChallengeState.value = null
    }

    /**
     * Failure leaves the list as it was and shows no error message.
     */
    override fun onError(error: String) {
        dialogVisibleState.value = false
        pendingChallengeState.value = null
    }
}
