/*
 * Maps a RemoteDB validation answer onto the (code, error-or-null) callback from submitBroCode,
 * passing null only when the challenge exists and has space.
 */
package app.nortevik.ui

import com.norvitia.valrotec.models.friendchallenges.RemoteDB

class ValidationResultHandler(
    @JvmField val challengeId: String,
    @JvmField val onResult: Function2<Any?, Any?, Any?>
) : RemoteDB.ValidationCallback {
    /**
     * The RemoteDB message follows a fixed prefix.
     */
    override fun onError(error: String) {
        onResult.invoke(challengeId, "Connection error: $error")
    }

    override fun onSuccess(exists: Boolean, hasSpace: Boolean) {
        when {
            exists && hasSpace -> onResult.invoke(challengeId, null)
            exists && !hasSpace -> onResult.invoke(challengeId, "Challenge is full")
            else -> onResult.invoke(challengeId, "Challenge not found")
        }
    }
}
