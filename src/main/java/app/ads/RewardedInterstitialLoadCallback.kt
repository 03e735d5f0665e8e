package app.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

/**
 * Keeps the loaded rewarded interstitial ad in [interstitialAd] and clears it when loading fails.
 */
class RewardedInterstitialLoadCallback : RewardedInterstitialAdLoadCallback() {
    /**
     * Each successful load replaces the previously stored rewarded interstitial ad.
     */
    override fun onAdLoaded(rewardedInterstitialAd: RewardedInterstitialAd) {
        interstitialAd = rewardedInterstitialAd
    }

    /**
     * A failed load clears the stored ad, so no earlier one is kept.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        interstitialAd = null
    }
}
