/*
 * Applies a past-challenges reply for the first load, pull refresh or retry. Success replaces the
 * whole list, while failure records the error and keeps the old list. Both clear loading and
 * refreshing, so whichever indicator started the request stops.
 */
package app.challenge.flow

import androidx.compose.runtime.MutableState
import com.norvitia.valrotec.models.friendchallenges.ApiPastChallenge
import com.norvitia.valrotec.models.friendchallenges.RemoteDB

class PastChallengesLoadCallback(
    private val challengesState: MutableState<List<ApiPastChallenge>>,
    private val loadingState: MutableState<Boolean>,
    private val refreshingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>
) : RemoteDB.PastChallengesCallback {
    override fun onSuccess(challenges: List<ApiPastChallenge>) {
        challengesState.value = challenges
        loadingState.value = false
        refreshingState.value = false
    }

    override fun onError(error: String) {
        errorState.value = error
        loadingState.value = false
        refreshingState.value = false
    }
}
