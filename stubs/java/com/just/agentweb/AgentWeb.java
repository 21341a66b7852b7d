/*
 * Replacement written for this project, standing in for the library of package
 * com.just.agentweb, which no registry here serves. Only what the app calls, on top of
 * android.webkit.WebView.
 */
package com.just.agentweb;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * A WebView placed into a parent ViewGroup, with a progress indicator, an error layout shown
 * when the main frame fails to load, a chain of WebViewClients / WebChromeClients
 * (middlewares → the page's client → default handling) and back-key handling. When the
 * activity is a LifecycleOwner, the WebView follows its pause / resume / destroy.
 */
public class AgentWeb {

    private static final String TAG = "AgentWeb";
    private static final int DEFAULT_INDICATOR_COLOR = 0xFF2483D9;
    private static final int DEFAULT_INDICATOR_HEIGHT_DP = 3;

    /** How strictly the WebView is locked down. */
    public enum SecurityType {
        DEFAULT_CHECK,
        /** additionally: no file-URL cross access, legacy injected JS interfaces removed */
        STRICT_CHECK
    }

    private final Activity activity;
    private final FrameLayout frame;
    private final WebView webView;
    private final IndicatorView indicator;
    private final int errorLayoutRes;
    private final int errorClickId;
    private final PermissionInterceptor permissionInterceptor;

    private View errorView;
    private boolean mainFrameFailed;
    private String failedUrl;
    private boolean destroyed;

    public static AgentBuilder with(Activity activity) {
        if (activity == null) {
            throw new IllegalArgumentException("activity == null");
        }
        return new AgentBuilder(activity);
    }

    @SuppressWarnings("deprecation") // file-URL access switches, still honoured by the WebView
    private AgentWeb(AgentBuilder b) {
        activity = b.activity;
        errorLayoutRes = b.errorLayoutRes;
        errorClickId = b.errorClickId;
        permissionInterceptor = b.permissionInterceptor;

        // views: a frame holding the WebView and, on top, the indicator and (later) the error layout
        frame = new FrameLayout(activity);
        webView = new WebView(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (b.indicatorEnabled) {
            int color = b.indicatorColor == -1 ? DEFAULT_INDICATOR_COLOR : b.indicatorColor;
            int heightDp = b.indicatorHeightDp <= 0 ? DEFAULT_INDICATOR_HEIGHT_DP : b.indicatorHeightDp;
            int heightPx = Math.max(1, Math.round(heightDp * activity.getResources().getDisplayMetrics().density));
            indicator = new IndicatorView(activity, color);
            frame.addView(indicator, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, heightPx, Gravity.TOP));
        } else {
            indicator = null;
        }
        ViewGroup.LayoutParams lp = b.layoutParams != null ? b.layoutParams : new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (b.index < 0 || b.index > b.parent.getChildCount()) {
            b.parent.addView(frame, lp);
        } else {
            b.parent.addView(frame, b.index, lp);
        }

        // settings and security
        IAgentWebSettings settings = b.settings != null ? b.settings : new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
            }
        };
        settings.toSetting(webView);
        if (b.securityType == SecurityType.STRICT_CHECK) {
            WebSettings ws = webView.getSettings();
            ws.setAllowFileAccess(false);
            ws.setAllowFileAccessFromFileURLs(false);
            ws.setAllowUniversalAccessFromFileURLs(false);
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        }

        // WebViewClient chain: core bookkeeping → middlewares → page client → URL policy
        List<WebViewClientDelegate> clients = new ArrayList<>();
        for (MiddlewareWebClientBase m : b.middlewareClients) {
            addOnce(clients, m);
        }
        addOnce(clients, b.webViewClient);
        clients.add(new DefaultWebClient(activity, b.openOtherPageWays, b.interceptUnknownUrl));
        CoreWebClient coreClient = new CoreWebClient();
        WebViewClientDelegate previous = coreClient;
        for (WebViewClientDelegate c : clients) {
            previous.setDelegate(c);
            previous = c;
        }
        previous.setDelegate(null);
        webView.setWebViewClient(coreClient);

        // WebChromeClient chain: core bookkeeping → middlewares → page client → android default
        List<WebChromeClientDelegate> chromes = new ArrayList<>();
        for (MiddlewareWebChromeBase m : b.middlewareChromes) {
            addOnce(chromes, m);
        }
        addOnce(chromes, b.webChromeClient);
        CoreChromeClient coreChrome = new CoreChromeClient();
        WebChromeClientDelegate previousChrome = coreChrome;
        for (WebChromeClientDelegate c : chromes) {
            previousChrome.setDelegate(c);
            previousChrome = c;
        }
        previousChrome.setDelegate(null);
        webView.setWebChromeClient(coreChrome);

        // downloads go to whichever app handles the URL (usually the browser)
        DownloadListener downloads = new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                openExternally(url);
            }
        };
        if (settings instanceof WebListenerManager) {
            ((WebListenerManager) settings).setDownloader(webView, downloads);
        } else {
            webView.setDownloadListener(downloads);
        }
        if (settings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) settings).bindAgentWebSupport(this);
        }

        // Unlike AgentWeb, where the host calls getWebLifeCycle().onPause(), onResume() and
        // onDestroy() itself, this stub follows the activity's lifecycle on its own. It does so
        // only when the activity is a LifecycleOwner. For any other activity, nothing here ever
        // pauses, resumes or destroys the WebView.
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (destroyed) {
                        return;
                    }
                    if (event == Lifecycle.Event.ON_RESUME) {
                        webView.onResume();
                    } else if (event == Lifecycle.Event.ON_PAUSE) {
                        webView.onPause();
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        destroy();
                    }
                }
            });
        }
    }

    private static <T> void addOnce(List<T> list, T item) {
        if (item == null) {
            return;
        }
        for (T t : list) {
            if (t == item) {
                return;
            }
        }
        list.add(item);
    }

    /**
     * Back key: goes back in the page history when there is one and returns true; otherwise
     * returns false so the activity handles the key.
     */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || destroyed) {
            return false;
        }
        if (webView.canGoBack()) {
            hideErrorView();
            webView.goBack();
            return true;
        }
        return false;
    }

    void loadUrl(String url) {
        if (destroyed || TextUtils.isEmpty(url)) {
            return;
        }
        webView.loadUrl(url);
    }

    private void destroy() {
        destroyed = true;
        webView.stopLoading();
        ViewGroup parent = (ViewGroup) webView.getParent();
        if (parent != null) {
            parent.removeView(webView);
        }
        webView.destroy();
    }

    private void openExternally(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no app to open " + url);
        }
    }

    private void onMainFrameError(String url) {
        mainFrameFailed = true;
        failedUrl = url;
        showErrorView();
    }

    private void showErrorView() {
        if (errorLayoutRes == 0) {
            return; // no error layout: the WebView's own error page stays
        }
        if (errorView == null) {
            errorView = LayoutInflater.from(activity).inflate(errorLayoutRes, frame, false);
            View target = errorClickId != 0 ? errorView.findViewById(errorClickId) : null;
            if (target == null) {
                target = errorView;
            }
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reloadAfterError();
                }
            });
            frame.addView(errorView);
        }
        errorView.setVisibility(View.VISIBLE);
        errorView.bringToFront();
        webView.setVisibility(View.INVISIBLE);
        if (indicator != null) {
            indicator.setVisibility(View.GONE);
        }
    }

    private void hideErrorView() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        webView.setVisibility(View.VISIBLE);
    }

    private void reloadAfterError() {
        if (destroyed) {
            return;
        }
        hideErrorView();
        mainFrameFailed = false;
        if (!TextUtils.isEmpty(failedUrl)) {
            webView.loadUrl(failedUrl);
        } else {
            webView.reload();
        }
    }

    /** Outermost WebViewClient: page state (error layout, indicator), then the chain. */
    private final class CoreWebClient extends WebViewClientDelegate {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            mainFrameFailed = false;
            if (indicator != null) {
                indicator.setProgress(0);
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (!mainFrameFailed) {
                hideErrorView();
            }
            if (indicator != null) {
                indicator.setProgress(100);
            }
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (request != null && request.isForMainFrame()) {
                onMainFrameError(request.getUrl() == null ? null : request.getUrl().toString());
            }
            super.onReceivedError(view, request, error);
        }

        /** Before API 23 only this form is called, and only for the main frame. */
        @SuppressWarnings("deprecation")
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            onMainFrameError(failingUrl);
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    /** Outermost WebChromeClient: indicator and permission interception, then the chain. */
    private final class CoreChromeClient extends WebChromeClientDelegate {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (indicator != null && !mainFrameFailed) {
                indicator.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            if (permissionInterceptor != null
                    && permissionInterceptor.intercept(webView.getUrl(), request.getResources(), "onPermissionRequest")) {
                request.deny();
                return;
            }
            super.onPermissionRequest(request);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            if (permissionInterceptor != null && permissionInterceptor.intercept(webView.getUrl(),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    "onGeolocationPermissionsShowPrompt")) {
                callback.invoke(origin, false, false);
                return;
            }
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    /** Collects the options; createAgentWeb builds the views and clients. */
    public static final class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private int index = -1;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicatorEnabled;
        private int indicatorColor = -1;
        private int indicatorHeightDp = -1;
        private IAgentWebSettings settings;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;
        private PermissionInterceptor permissionInterceptor;
        private SecurityType securityType = SecurityType.DEFAULT_CHECK;
        private int errorLayoutRes;
        private int errorClickId;
        private final List<MiddlewareWebChromeBase> middlewareChromes = new ArrayList<>();
        private final List<MiddlewareWebClientBase> middlewareClients = new ArrayList<>();
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        private boolean interceptUnknownUrl;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        /** Where the web view goes: index -1 appends it. */
        public AgentBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams lp) {
            this.parent = parent;
            this.index = index;
            this.layoutParams = lp;
            return this;
        }

        /** Shows a progress bar at the top; color -1 and height <= 0 (dp) mean the defaults. */
        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            this.indicatorEnabled = true;
            this.indicatorColor = color;
            this.indicatorHeightDp = heightDp;
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            this.webViewClient = client;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            this.webChromeClient = client;
            return this;
        }

        public AgentBuilder setPermissionInterceptor(PermissionInterceptor interceptor) {
            this.permissionInterceptor = interceptor;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            this.securityType = type == null ? SecurityType.DEFAULT_CHECK : type;
            return this;
        }

        /**
         * Layout shown instead of the page when the main frame fails to load; a click on the view
         * with clickId (or anywhere on it when clickId is not found) loads the page again.
         */
        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickId) {
            this.errorLayoutRes = layoutRes;
            this.errorClickId = clickId;
            return this;
        }

        public AgentBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase middleware) {
            if (middleware != null) {
                middlewareChromes.add(middleware);
            }
            return this;
        }

        public AgentBuilder useMiddlewareWebClient(MiddlewareWebClientBase middleware) {
            if (middleware != null) {
                middlewareClients.add(middleware);
            }
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            this.openOtherPageWays = ways;
            return this;
        }

        /** URLs of other schemes that are not opened in another app are swallowed, not loaded. */
        public AgentBuilder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            if (parent == null) {
                throw new IllegalStateException("setAgentWebParent has not been called");
            }
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
