package app.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * Keeps the loaded rewarded ad in [interstitialLoader] and clears it when loading fails.
 */
class RewardedAdLoadHandler : RewardedAdLoadCallback() {
    /**
     * A failed load clears the stored ad, so no earlier one is kept.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        interstitialLoader = null
    }

    /**
     * Each successful load replaces whatever ad was stored before.
     */
    override fun onAdLoaded(rewardedAd: RewardedAd) {
        interstitialLoader = rewardedAd
    }
}
