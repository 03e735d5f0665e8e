/*
 * Receives the result of loading an interstitial for WorkoutActivity and stores it in the
 * activity's dialog field.
 */
package callbacks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norvitia.valrotec.activities.WorkoutActivity;

/**
 * The workout-end interstitial: a loaded ad is kept on the player, which shows it when the
 * workout ends or is quit; a failed load leaves none, so the player just finishes.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final WorkoutActivity activity;

    public InterstitialLoadCallback(WorkoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // Overwrites any ad stored earlier.
        activity.dialog = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clearing the field means a failed reload also drops any ad kept from an earlier load.
        activity.dialog = null;
    }
}
