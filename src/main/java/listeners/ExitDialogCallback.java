/*
 * This load callback writes straight into the activity's public exitDialog field, so the ad shown
 * on back is from whichever load finished last.
 */
package listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norvitia.valrotec.activities.WorkoutDetailsActivity;

/**
 * The details screen's exit interstitial: a loaded ad is kept on the screen, which shows it on
 * back; a failed load leaves none, so back just finishes.
 */
public final class ExitDialogCallback extends InterstitialAdLoadCallback {

    public final WorkoutDetailsActivity activity;

    public ExitDialogCallback(WorkoutDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.exitDialog = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failure also drops any ad that an earlier load left in the field.
        activity.exitDialog = null;
    }
}
