/*
 * Replacement written for this project, standing in for Google Mobile Ads of package
 * com.google.android.gms.ads, which no registry here serves. The ad service is not rebuilt: see
 * rewarded.RewardedAd for what the stand-in does.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
