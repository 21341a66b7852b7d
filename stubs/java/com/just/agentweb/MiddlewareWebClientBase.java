/*
 * Replacement written for this project, standing in for the library of package
 * com.just.agentweb, which no registry here serves. Only what the app calls, on top of
 * android.webkit.WebView.
 */
package com.just.agentweb;

/**
 * A middleware WebViewClient (AgentWeb.AgentBuilder.useMiddlewareWebClient). Middlewares see
 * every callback first, in the order they were added; calling super hands it on to the next
 * middleware, then to the page's WebViewClient, then to AgentWeb's default handling.
 */
public class MiddlewareWebClientBase extends WebViewClientDelegate {
}
