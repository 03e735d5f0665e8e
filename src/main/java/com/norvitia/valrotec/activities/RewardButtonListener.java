/*
 * Click handler for the rewarded-ad button: it shows the activity's loaded ad, or a toast when no
 * ad is loaded.
 */
package com.norvitia.valrotec.activities;

import android.view.View;
import android.widget.Toast;

public final class RewardButtonListener implements View.OnClickListener {

    public final SubscriptionActivity activity;

    public RewardButtonListener(SubscriptionActivity a){
        this.activity = a;
    }

    @Override
    public final void onClick(View v) {
        // If rewarded ad is null then show a message
        if (activity.rewardedAd != null) {
            // The reward callback keeps this listener so it can reach the activity once the reward
            // is earned.
            activity.rewardedAd.show(activity, new RewardAdCallback(this));
        }
        else {
            Toast.makeText(activity, "The rewarded ad isn't ready yet", Toast.LENGTH_LONG).show();
        }
    }

}
