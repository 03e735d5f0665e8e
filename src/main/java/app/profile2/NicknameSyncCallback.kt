/*
 * Logs the result of syncing a profile's nickname to challenge participants: a debug line on
 * success, a warning with the error text on failure.
 */
package app.profile2

import android.util.Log
import com.norvitia.valrotec.models.friendchallenges.RemoteDB

internal class NicknameSyncCallback : RemoteDB.SimpleCallback {
    override fun onSuccess() {
        Log.d("ProfileManager", "Successfully synced nickname to challenge_participants")
    }

    override fun onError(error: String) {
        Log.w("ProfileManager", "Failed to sync nickname to challenge_participants: $error")
    }
}
