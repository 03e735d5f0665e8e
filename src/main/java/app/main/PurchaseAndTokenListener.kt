/*
 * Handles two results for the main activity. Purchase query results set the stored purchased flag.
 * A completed FCM token task either saves the token locally and sends it to the remote database,
 * or schedules a later fetch.
 */
package app.main

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.prefs.PrefsUtils
import com.android.billingclient.api.BillingResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.norvitia.valrotec.activities.MainActivity
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.norvitia.valrotec.models.friendchallenges.RemoteDB

class PurchaseAndTokenListener(private val activity: MainActivity) : OnCompleteListener<String> {

    fun onPurchasesResult(billingResult1: BillingResult, list: List<*>) {
        // The stored flag changes only when the response code is 0; any other result leaves the previous value in
        // place.
        if (billingResult1.responseCode == 0) {
            // A non-empty purchase list sets the flag to true, and an empty list sets it to false.
            if (!list.isEmpty()) {
                PrefsUtils.setPurchased(activity, true)
            } else {
                PrefsUtils.setPurchased(activity, false)
            }
        }
    }

    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            val token = task.result as String
            // The token is saved locally before the remote update, so the local copy exists even
            // if the send fails.
            ChallengeManager.saveFCMToken(activity, token)
            RemoteDB.getInstance(activity).updateFCMToken(
                ChallengeManager.getUserId(activity), token, FcmTokenCallback()
            )
        } else {
            Log.w("MainActivity", "Fetching FCM registration token failed", task.exception)
            // On failure, the fetch is retried after 2000 ms on the main looper through
            // MainDeferredAction kind 0, which calls fetchFcmToken.
            Handler(Looper.getMainLooper()).postDelayed(MainDeferredAction(activity, 0), 2000L)
        }
    }

}
