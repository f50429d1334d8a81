/*
 * Stand-in for the Google Mobile Ads interface of this name (an ad service is not rebuilt here).
 */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
