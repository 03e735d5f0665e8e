/*
 * Loads a fresh rewarded ad on every launch call and shows it as soon as it loads. The reward
 * persists premium, and a failed load shows a toast.
 */
package ui;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.norvitia.valrotec.R;

import utils.AppUtils;

/**
 * The "unlock once" card of the completion screen: loads a rewarded ad and shows it; the earned
 * reward grants premium. While no ad loads, a toast says the ad isn't ready.
 */
public final class AdLauncher {

    private AdLauncher() {
    }

    public static void launch(final Activity activity) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from a string resource. Nothing is cached, so each call makes a new
        // request.
        RewardedAd.load(activity, activity.getString(R.string.subscription_activity_rewarded_ad_id), adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        // Only the stored flag and grant time change here; no screen state is
                        // updated.
                        rewardedAd.show(activity, rewardItem -> AppUtils.setPremium(activity, true, System.currentTimeMillis()));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Toast.makeText(activity, "The rewarded ad isn't ready yet", Toast.LENGTH_LONG).show();
                    }
                });
    }
}
