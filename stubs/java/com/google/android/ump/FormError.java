/*
 * Replacement written for this project, standing in for the User Messaging Platform of package
 * com.google.android.ump, which no registry here serves. The consent service is not rebuilt: this
 * stand-in answers, on the main thread, that no consent form is required in this region, so ads
 * may be requested once the consent information has been updated.
 */
package com.google.android.ump;

public final class FormError {

    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
