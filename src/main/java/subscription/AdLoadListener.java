/*
 * Stores the outcome of a rewarded-ad load on the activity: a loaded ad replaces
 * activity.rewardedAd and a failed load clears it, so the field reflects the latest load that
 * finished.
 */
package subscription;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.norvitia.valrotec.activities.SubscriptionJetpackActivity;

/** Keeps the Compose subscription screen's rewarded ad once it loads; a failed load leaves none. */
public final class AdLoadListener extends RewardedAdLoadCallback {

    public final SubscriptionJetpackActivity activity;

    public AdLoadListener(SubscriptionJetpackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        activity.rewardedAd = rewardedAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clearing also drops any ad left from an earlier load.
        activity.rewardedAd = null;
    }
}
