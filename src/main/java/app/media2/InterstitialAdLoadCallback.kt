/*
 * Stores the result of an interstitial ad load in one of two static slots chosen by adType: 0
 * selects b5_2.a_3, and any other value selects ListComposables.interstitialAd. A success stores
 * the ad and a failure clears that slot, each logged under a tag that matches the slot.
 */
package app.media2

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd

class InterstitialAdLoadCallback(val adType: Int) : com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        when (adType) {
            0 -> {
                // Clearing on failure leaves the slot null instead of holding an older ad.
                com.google.android.gms.internal.measurement.b5_2.a_3 = null
                android.util.Log.w("InterstitialAd", "Failed to load: ${error.message}")
            }
            else -> {
                app.ui.ListComposables.interstitialAd = null
                android.util.Log.w("InterstitialAdNoVideo", "Failed to load: ${error.message}")
            }
        }
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        when (adType) {
            0 -> {
                com.google.android.gms.internal.measurement.b5_2.a_3 = interstitialAd
                android.util.Log.d("InterstitialAd", "Ad loaded successfully")
            }
            else -> {
                app.ui.ListComposables.interstitialAd = interstitialAd
                android.util.Log.d("InterstitialAdNoVideo", "Ad loaded successfully")
            }
        }
    }
}
