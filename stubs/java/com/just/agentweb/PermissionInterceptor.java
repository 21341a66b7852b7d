/*
 * Replacement written for this project, standing in for the library of package
 * com.just.agentweb, which no registry here serves. Only what the app calls, on top of
 * android.webkit.WebView.
 */
package com.just.agentweb;

/**
 * Asked before a page's permission request (camera/microphone resources, geolocation) goes on.
 * Returning true denies the request.
 *
 * @param url         URL of the page asking
 * @param permissions the resources or Android permissions asked for
 * @param action      "onPermissionRequest" or "onGeolocationPermissionsShowPrompt"
 */
public interface PermissionInterceptor {

    boolean intercept(String url, String[] permissions, String action);
}
