/*
 * Logs under the MainActivity tag whether sending the FCM token to the server succeeded, or the
 * error text when it failed.
 */
package app.main

import android.util.Log
import com.norvitia.valrotec.models.friendchallenges.RemoteDB

class FcmTokenCallback : RemoteDB.SimpleCallback {
    override fun onSuccess() {
        Log.d("MainActivity", "FCM token successfully sent to server")
    }

    override fun onError(error: String) {
        Log.e("MainActivity", "Failed to send FCM token to server: $error")
    }
}
