package app.media2

import com.google.android.gms.internal.ads.am
import ed.a_2
import ed.b_2
import sc.k_2

/**
 * adType 0 uses the b5_2 slot and any other value uses the y_2 slot. The log tags tell the two
 * apart.
 */
class InterstitialAdLoadCallback(val adType: Int) : b_2() {
    /**
     * A failed load clears the slot so no stale ad remains.
     */
    override fun b(error: k_2) {
        when (adType) {
            0 -> {
                com.google.android.gms.internal.measurement.b5_2.a_3 = null
                android.util.Log.w("InterstitialAd", "Failed to load: ${error.c}")
            }
            else -> {
                fi.y_2.a_3 = null
                android.util.Log.w("InterstitialAdNoVideo", "Failed to load: ${error.c}")
            }
        }
    }

    override fun d(interstitialAd: a_2) {
        when (adType) {
            0 -> {
                // Throws ClassCastException if the loaded ad is not an am.
                com.google.android.gms.internal.measurement.b5_2.a_3 = interstitialAd as am
                android.util.Log.d("InterstitialAd", "Ad loaded successfully")
            }
            else -> {
                fi.y_2.a_3 = interstitialAd as am
                android.util.Log.d("InterstitialAdNoVideo", "Ad loaded successfully")
            }
        }
    }
}
