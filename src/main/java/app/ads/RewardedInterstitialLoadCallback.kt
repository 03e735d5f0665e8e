package app.ads

import com.google.android.gms.internal.ads.jr
import ed.b_2
import sc.k_2

/**
 * Keeps the loaded rewarded interstitial ad in [AdsHolder] and clears it when loading fails.
 */
class RewardedInterstitialLoadCallback : b_2<jr>() {
    /**
     * Each successful load replaces the previously stored rewarded interstitial ad.
     */
    override fun d(rewardedInterstitialAd: jr) {
        AdsHolder.interstitialAd = rewardedInterstitialAd
    }

    /**
     * A failed load clears the stored ad, so no earlier one is kept.
     */
    override fun b(adError: k_2) {
        AdsHolder.interstitialAd = null
    }
}
