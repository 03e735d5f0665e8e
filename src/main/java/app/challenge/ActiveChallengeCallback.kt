package app.challenge

import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.norvitia.valrotec.models.friendchallenges.RemoteDB

/**
 * Passes a loaded challenge, if there is one, to the callback.
 */
class ActiveChallengeCallback(val callback: (NorteVik) -> Unit) : RemoteDB.ChallengeCallback {
    override fun onSuccess(challenge: NorteVik?) {
        // A null challenge is dropped, and errors are ignored, so callback gets only a loaded
        // challenge.
        challenge?.let {
            callback(it)
        }
    }

    override fun onError(error: String) {}
}
