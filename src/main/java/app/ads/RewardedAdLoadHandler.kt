package app.ads

import com.google.android.gms.internal.ads.fr
import ed.b_2
import sc.k_2

/**
 * Keeps the loaded rewarded ad in [AdsHolder] and clears it when loading fails.
 */
class RewardedAdLoadHandler : b_2<fr>() {
    /**
     * A failed load clears the stored ad, so no earlier one is kept.
     */
    override fun b(adError: k_2) {
        AdsHolder.interstitialLoader = null
    }

    /**
     * Each successful load replaces whatever ad was stored before.
     */
    override fun d(rewardedAd: fr) {
        AdsHolder.interstitialLoader = rewardedAd
    }
}
