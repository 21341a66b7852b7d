/*
 * Replacement written for this project, standing in for Google Mobile Ads of package
 * com.google.android.gms.ads, which no registry here serves. The ad service is not rebuilt: see
 * rewarded.RewardedAd for what the stand-in does.
 */
package com.google.android.gms.ads;

public class AdError {

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
