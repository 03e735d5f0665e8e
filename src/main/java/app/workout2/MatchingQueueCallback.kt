/*
 * Sets loadingState to true once the matching-queue join finishes, on success or error alike;
 * neither the response nor the error text is read.
 */
package app.workout2


import androidx.compose.runtime.MutableState
import com.norvitia.valrotec.models.friendchallenges.MatchingQueueJoinResponse
import com.norvitia.valrotec.models.friendchallenges.RemoteDB

class MatchingQueueCallback(val loadingState: MutableState<Boolean>) : RemoteDB.MatchingQueueCallback {
    override fun onSuccess(response: MatchingQueueJoinResponse?) {
        this.loadingState.value = true
    }

    override fun onError(error: String) {
        this.loadingState.value = true
    }
}
