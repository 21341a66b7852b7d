/*
 * Replacement written for this project, standing in for Google Mobile Ads of package
 * com.google.android.gms.ads, which no registry here serves. The ad service is not rebuilt: see
 * rewarded.RewardedAd for what the stand-in does.
 */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
