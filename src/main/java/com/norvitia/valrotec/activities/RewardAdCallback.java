package com.norvitia.valrotec.activities;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.c90;
import com.google.android.gms.internal.ads.ka_2;
import com.google.android.gms.internal.ads.y50;

import utils.AppUtils;

import v6.n_2;

/**
 * Runs when the user earns the reward. It stores premium with the current time, then closes the
 * subscription screen.
 */
public final class RewardAdCallback implements n_2 {

    public final RewardButtonListener buttonListener;

    public RewardAdCallback(RewardButtonListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    @Override
    public final void a(ka_2 rewardItem) {
        // Handle the reward
        y50 rewardItemLet = (y50) rewardItem.z;

        // A RemoteException from either read is only logged. Premium is still granted below.
        if (rewardItemLet != null) {
            try {
                rewardItemLet.f3();
            } catch (RemoteException e) {
                c90.h("Could not forward getAmount to RewardItem", e);
            }
        }

        if (rewardItemLet != null) {
            try {
                rewardItemLet.f();
            } catch (RemoteException e) {
                c90.h("Could not forward getType to RewardItem", e);
            }
        }

        AppUtils.setPremium(buttonListener.activity, Boolean.TRUE, System.currentTimeMillis());
        // Set before finish() so the activity's onDestroy sees it and shows the premium toast.
        buttonListener.activity.isPremium = true;
        buttonListener.activity.finish();

    }
}
