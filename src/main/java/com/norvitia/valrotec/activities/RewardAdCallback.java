/*
 * Grants premium once the user earns the rewarded-ad reward, then closes the subscription screen
 * reached through the wrapped button listener.
 */
package com.norvitia.valrotec.activities;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import utils.AppUtils;

public final class RewardAdCallback implements OnUserEarnedRewardListener {

    public final RewardButtonListener buttonListener;

    public RewardAdCallback(RewardButtonListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // Handle the reward
        RewardItem rewardItemLet = rewardItem;

        // The reward's amount and type are only logged. Premium is granted below.
        if (rewardItemLet != null) {
            Log.d("RewardAdCallback", "reward " + rewardItemLet.getAmount() + " " + rewardItemLet.getType());
        }

        // Premium is stored with the current time, and the flag is set before finish so the
        // activity's onDestroy sees it and shows its toast.
        AppUtils.setPremium(buttonListener.activity, Boolean.TRUE, System.currentTimeMillis());
        buttonListener.activity.isPremium = true;
        buttonListener.activity.finish();

    }
}
