/*
 * Replacement written for this project, standing in for the User Messaging Platform of package
 * com.google.android.ump, which no registry here serves. The consent service is not rebuilt: this
 * stand-in answers, on the main thread, that no consent form is required in this region, so ads
 * may be requested once the consent information has been updated.
 */
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {

    private static final int UNKNOWN = 0;
    private static final int NOT_REQUIRED = 1;

    private volatile int consentStatus = UNKNOWN;

    ConsentInformation() {
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            consentStatus = NOT_REQUIRED;
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    /** True once consent is obtained or known not to be required. */
    public boolean canRequestAds() {
        return consentStatus == NOT_REQUIRED;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
