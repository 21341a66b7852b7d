/*
 * Replacement written for this project, standing in for the User Messaging Platform of package
 * com.google.android.ump, which no registry here serves. The consent service is not rebuilt: this
 * stand-in answers, on the main thread, that no consent form is required in this region, so ads
 * may be requested once the consent information has been updated.
 */
package com.google.android.ump;

public final class ConsentForm {

    private ConsentForm() {
    }

    public interface OnConsentFormDismissedListener {
        /** formError: null when the form closed normally or none was needed. */
        void onConsentFormDismissed(FormError formError);
    }
}
