/*
 * Full-screen callback for SubscriptionActivity's rewarded ad; it clears the activity's rewardedAd
 * once the ad has been dismissed or could not be shown.
 */
package callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.norvitia.valrotec.activities.SubscriptionActivity;

/**
 * A rewarded ad is shown once: after it closes or fails to show, the screen drops it, so the
 * reward button reports that no ad is ready.
 */
public final class RewardedAdContentCallback extends FullScreenContentCallback {

    public final SubscriptionActivity activity;

    public RewardedAdContentCallback(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.rewardedAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show clears the ad too, so the next tap will not try the same ad again.
        activity.rewardedAd = null;
    }
}
