package app.main

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.prefs.PrefsUtils
import cf.r_2
import com.android.billingclient.api.f
import com.norvitia.valrotec.activities.MainActivity
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.norvitia.valrotec.models.friendchallenges.RemoteDB

class PurchaseAndTokenListener(private val activity: MainActivity) : cf.d_2<String> {

    fun onPurchasesResult(billingResult1: f, list: List<*>) {
        // The stored flag changes only when a is 0; any other result leaves the previous value in
        // place.
        if (billingResult1.a == 0) {
            // An empty list is still a successful result, so it clears a stored purchase.
            if (!list.isEmpty()) {
                PrefsUtils.setPurchased(activity, true)
            } else {
                PrefsUtils.setPurchased(activity, false)
            }
        }
    }

    override fun b(task: r_2<String>) {
        if (task.j()) {
            val token = task.h() as String
            ChallengeManager.saveFCMToken(activity, token)
            RemoteDB.getInstance(activity).updateFCMToken(
                ChallengeManager.getUserId(activity), token, FcmTokenCallback()
            )
        } else {
            Log.w("MainActivity", "Fetching FCM registration token failed", task.g())
            // Posts to the main looper, so fetchFcmToken runs again on the main thread 2000 ms
            // after each failure.
            Handler(Looper.getMainLooper()).postDelayed(MainDeferredAction(activity, 0), 2000L)
        }
    }

}
