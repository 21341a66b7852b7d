/*
 * Replacement written for this project, standing in for Google Mobile Ads of package
 * com.google.android.gms.ads, which no registry here serves. The ad service is not rebuilt: see
 * rewarded.RewardedAd for what the stand-in does.
 */
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {

    public void onAdLoaded(RewardedAd rewardedAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
