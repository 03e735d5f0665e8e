/*
 * Reacts to an interstitial ad's full-screen events by updating
 * AppLifecycleObserver.appInForeground and calling the caller's callbacks. When the ad is
 * dismissed or fails to show, it clears b5_2.a_3 and starts loading a replacement with
 * InterstitialAdLoadCallback(0). That callback stores the new ad back in b5_2.a_3.
 */
package app.media2

import android.content.Context
import com.norvitia.valrotec.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.internal.measurement.b5_2
import app.util.AppLifecycleObserver

class InterstitialAdHandler(
    val context: Context,
    val onDismiss: Function0<Any?>,
    val onShow: Function0<Any?>
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        b5_2.a_3 = null
        AppLifecycleObserver.appInForeground = false
        MobileAds.getInitializationStatus()
        val adUnitId = context.getString(R.string.workout_activity_interstitial_ad)
        InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(), InterstitialAdLoadCallback(0))
        // The caller's onDismiss runs only after a dismissal, not after a failure to show.
        onDismiss.invoke()
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        b5_2.a_3 = null
        AppLifecycleObserver.appInForeground = false
        MobileAds.getInitializationStatus()
        val adUnitId = context.getString(R.string.workout_activity_interstitial_ad)
        InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(), InterstitialAdLoadCallback(0))
    }

    override fun onAdShowedFullScreenContent() {
        // Set true only while the ad is on screen. Both other callbacks set it back to false.
        AppLifecycleObserver.appInForeground = true
        onShow.invoke()
    }
}
