package com.obrinex.android.view.client;

import android.util.Log;
import android.webkit.WebView;

import com.just.agentweb.MiddlewareWebClientBase;

/**
 * Middleware WebViewClient of the web page screen. URLs starting with "agentweb" are consumed
 * and never loaded; every other URL goes on to the next client.
 */
public class MiddlewareWebViewClient extends MiddlewareWebClientBase {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.i("Info", "MiddlewareWebViewClient -- >  shouldOverrideUrlLoading:" + url);
        if (url != null && url.startsWith("agentweb")) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
