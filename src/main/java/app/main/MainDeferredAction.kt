/*
 * Runnable that either calls fetchFcmToken on the activity (kind 0) or, for any other kind, builds
 * and loads an anchored adaptive banner and keeps it in g4_2.b.
 */
package app.main

import com.norvitia.valrotec.R
import com.norvitia.valrotec.activities.MainActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.internal.measurement.g4_2

class MainDeferredAction(private val activity: MainActivity, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> activity.fetchFcmToken()
            else -> {
                // Builds the shared rest-screen banner only once.
                val adUnitId = activity.getString(R.string.rest_screen_banner_ad)
                // Because a new view is created only while g4_2.b is null, later runs reuse the
                // stored view.
                if (g4_2.b == null) {
                    val adView = AdView(activity)
                    // The width is passed in dp as widthPixels / density, truncated; for example,
                    // 1080 px at density 2.75 gives 392.
                    adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, activity.resources.displayMetrics.run { (widthPixels / density).toInt() }))
                    adView.setAdUnitId(adUnitId)
                    adView.loadAd(AdRequest.Builder().build())
                    g4_2.b = adView
                }
            }
        }
    }
}
