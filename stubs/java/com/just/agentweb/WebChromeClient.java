/*
 * Replacement written for this project, standing in for the library of package
 * com.just.agentweb, which no registry here serves. Only what the app calls, on top of
 * android.webkit.WebView.
 */
package com.just.agentweb;

/**
 * The page's WebChromeClient as given to AgentWeb.AgentBuilder.setWebChromeClient. It sits
 * behind the middleware chrome clients; calling super hands a callback on to android's default.
 */
public class WebChromeClient extends WebChromeClientDelegate {
}
