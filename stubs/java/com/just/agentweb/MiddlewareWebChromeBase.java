/*
 * Replacement written for this project, standing in for the library of package
 * com.just.agentweb, which no registry here serves. Only what the app calls, on top of
 * android.webkit.WebView.
 */
package com.just.agentweb;

/**
 * A middleware WebChromeClient (AgentWeb.AgentBuilder.useMiddlewareWebChrome). Middlewares see
 * every callback first, in the order they were added; calling super hands it on to the next
 * middleware, then to the page's WebChromeClient.
 */
public class MiddlewareWebChromeBase extends WebChromeClientDelegate {
}
