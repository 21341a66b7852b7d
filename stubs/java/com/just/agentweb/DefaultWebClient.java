/*
 * Replacement written for this project, standing in for the library of package
 * com.just.agentweb, which no registry here serves. Only what the app calls, on top of
 * android.webkit.WebView.
 */
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Last link of the WebViewClient chain: the URL policy. Web URLs (http, https, about, data,
 * javascript, file, blob) load in the WebView. Any other scheme (intent:, tel:, market:, an
 * app's own scheme) is handed to another app only as OpenOtherPageWays allows; when it is not
 * handed on, interceptUnkownUrl decides whether it is swallowed (true) or left to the WebView.
 */
public class DefaultWebClient extends WebViewClientDelegate {

    /** Whether a URL of a non-web scheme may be opened in another app. */
    public enum OpenOtherPageWays {
        /** open it directly */
        DIRECT,
        /** ask the user first */
        ASK,
        /** never open it */
        DISALLOW
    }

    private static final Set<String> WEB_SCHEMES = new HashSet<>(Arrays.asList(
            "http", "https", "about", "data", "javascript", "file", "blob"));

    private final Activity activity;
    private final OpenOtherPageWays openOtherPageWays;
    private final boolean interceptUnknownUrl;

    DefaultWebClient(Activity activity, OpenOtherPageWays openOtherPageWays, boolean interceptUnknownUrl) {
        this.activity = activity;
        this.openOtherPageWays = openOtherPageWays == null ? OpenOtherPageWays.ASK : openOtherPageWays;
        this.interceptUnknownUrl = interceptUnknownUrl;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null || WEB_SCHEMES.contains(scheme.toLowerCase(Locale.ROOT))) {
            return false;
        }
        if (openOtherPage(url)) {
            return true;
        }
        return interceptUnknownUrl;
    }

    /** @return true when the URL was (or, after asking, may be) handed to another app */
    private boolean openOtherPage(String url) {
        if (openOtherPageWays == OpenOtherPageWays.DISALLOW || activity == null || activity.isFinishing()) {
            return false;
        }
        final Intent intent = toIntent(url);
        if (intent == null) {
            return false;
        }
        if (openOtherPageWays == OpenOtherPageWays.DIRECT) {
            return start(intent);
        }
        // ASK: only ask when some app can take it
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        new AlertDialog.Builder(activity)
                .setMessage("Leave this page and open it in another app?")
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        start(intent);
                    }
                })
                .show();
        return true;
    }

    private boolean start(Intent intent) {
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }

    private static Intent toIntent(String url) {
        if (url.startsWith("intent:")) {
            try {
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                // only what a browser may open: no explicit component
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                return intent;
            } catch (URISyntaxException e) {
                return null;
            }
        }
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }
}
