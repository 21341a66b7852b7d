/*
 * Replacement written for this project, standing in for the User Messaging Platform of package
 * com.google.android.ump, which no registry here serves. The consent service is not rebuilt: this
 * stand-in answers, on the main thread, that no consent form is required in this region, so ads
 * may be requested once the consent information has been updated.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {

    private static final ConsentInformation CONSENT_INFORMATION = new ConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return CONSENT_INFORMATION;
    }

    /** No form is required here: the listener hears at once that none is shown. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
