/*
 * Adapts a Kotlin callback to the rewarded-ad listener interface: when the ad reports the reward
 * as earned, onReward runs, and the reward item's type and amount are not read.
 */
package rewards;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import kotlin.jvm.functions.Function0;

/**
 * The reward listener of the rewarded ads; kind 14 (the only one built) runs the unlock's reward
 * step (AdRewardAction mode 1) once the user has earned the reward.
 */
public final class RewardHandler implements OnUserEarnedRewardListener {
    public final int kind;
    public final Function0 onReward;

    public RewardHandler(int kind, Function0 onReward) {
        this.kind = kind;
        this.onReward = onReward;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        onReward.invoke();
    }
}
