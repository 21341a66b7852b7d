/*
 * Replacement written for this project, standing in for the library of package
 * com.just.agentweb, which no registry here serves. Only what the app calls, on top of
 * android.webkit.WebView.
 */
package com.just.agentweb;

/**
 * The page's WebViewClient as given to AgentWeb.AgentBuilder.setWebViewClient. It sits behind
 * the middleware clients; calling super hands a callback on to AgentWeb's default handling.
 */
public class WebViewClient extends WebViewClientDelegate {
}
