/*
 * Hosts a web page inside an AgentWeb view and lets the user leave it through a back button or an
 * optional pair of bottom buttons. initView builds the AgentWeb once, wiring in the settings,
 * clients, permission interceptor and middleware defined below, and then loads the value of
 * loadUrl. So loadUrl and type have to be set before initView runs. The clients are created as
 * field initialisers, so they already exist when initAgentWeb reads them. onKeyDown then hands key
 * presses to that same AgentWeb instance.
 */
package com.obrinex.android.ui.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.basemodule.base.BaseActivity;
import com.android.basemodule.router.Router;
import com.android.basemodule.utils.SpManager;
import com.android.basemodule.viewmodel.NoViewModel;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.MiddlewareWebClientBase;
import com.just.agentweb.PermissionInterceptor;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebListenerManager;
import com.just.agentweb.WebViewClient;
import com.obrinex.android.R;
import com.obrinex.android.databinding.ActivityWebviewBinding;
import com.obrinex.android.view.client.MiddlewareChromeClient;
import com.obrinex.android.view.client.MiddlewareWebViewClient;

@Route(path = "/home/h5")
public class WebviewActivity extends BaseActivity<NoViewModel, ActivityWebviewBinding> {

    /**
     * Set once in initAgentWeb from the result of go(); it stays null until then, which is why
     * onKeyDown checks for null.
     */
    protected AgentWeb mAgentWeb;

    /**
     * Address handed to AgentWeb through getUrl; it is read only when the page is built in
     * initView, so later changes have no effect.
     */
    public String loadUrl;
    /**
     * Any non-empty value shows the bottom button bar; null or empty hides it.
     */
    public String type;


    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mbinding.toolbarBack.setOnClickListener(v -> onBackPressed());
        initAgentWeb();
        if(TextUtils.isEmpty(type)){
            mbinding.llBtn.setVisibility(View.GONE);
        }else{
            mbinding.llBtn.setVisibility(View.VISIBLE);
        }
        // Stores IS_FIRST as true before routing to /home/main; this activity is not finished on
        // this path, unlike the tvBtn2 path.
        mbinding.tvBtn.setOnClickListener(
            v -> {
                SpManager.getInstance().put("IS_FIRST", true);
                Router.start("/home/main");
            }
        );
        mbinding.tvBtn2.setOnClickListener(
            v -> finish()
        );
    }

    private void initAgentWeb() {
        // The page fills h5Content and shows a default progress indicator. The middleware chrome
        // and client are layered over mWebViewClient and mWebChromeClient. Links that would open
        // other pages or apps are disallowed, and the error layout is shown when the main frame
        // fails to load.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(mbinding.h5Content, -1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator(-1, 3)
            .setAgentWebWebSettings(getSettings())
            .setWebViewClient(mWebViewClient)
            .setWebChromeClient(mWebChromeClient)
            .setPermissionInterceptor(mPermissionInterceptor)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setMainFrameErrorView(R.layout.layout_h5_error, R.id.linear_empty_root)
            .useMiddlewareWebChrome(getMiddlewareWebChrome())
            .useMiddlewareWebClient(getMiddlewareWebClient())
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
            .interceptUnkownUrl() //拦截找不到相关页面的Scheme
            .createAgentWeb()
            .ready()
            .go(getUrl());
    }

    /**
     * Returns loadUrl unchanged, so whatever the field holds, null included, is passed straight to
     * go().
     */
    public String getUrl() {
       return loadUrl;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb sees the key first. When it reports the event as handled, such as a back press
        // it uses itself, the activity's own handling is skipped. Otherwise the normal activity
        // handling runs.
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public IAgentWebSettings getSettings() {

        // Anonymous settings that keep the AgentWeb passed to bindAgentWebSupport in their own
        // field, separate from the activity's mAgentWeb. They keep the default downloader by
        // delegating setDownloader to super.
        return new AbsAgentWebSettings() {

            private AgentWeb mAgentWeb;

            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
                this.mAgentWeb = agentWeb;
            }

            @Override
            public WebListenerManager setDownloader(WebView webView,
                                                    DownloadListener downloadListener) {
                return super.setDownloader(webView, downloadListener);
            }
        };
    }

    protected PermissionInterceptor mPermissionInterceptor = new PermissionInterceptor() {
        /**
         * PermissionInterceptor 能达到 url1 允许授予权限，url2 拒绝授予权限
         * @return true 该Url对应页面请求权限进行拦截 ，false 表示不拦截
         */
        @Override
        public boolean intercept(String url, String[] permissions, String action) {
            // Returning false for every url lets all permission requests from pages go ahead
            // without interception.
            return false;
        }
    };

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view,request);
        }

        // Left empty and without a call to super, so the base client's page-start handling does
        // not run.
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    };


    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        // Empty body without a call to super, so progress changes do nothing at this level.
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The toolbar shows the page's own title each time the page reports one, replacing any
            // earlier text.
            mbinding.toolbarTitle.setText(title);
        }
    };

    /**
     * 提供这种设置方式，方便子类可以复写 MiddlewareWebClientBase
     */
    protected MiddlewareWebClientBase getMiddlewareWebClient(){
        return new MiddlewareWebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any url beginning with agentweb is consumed here, because returning true stops
                // the WebView from loading it. Every other url goes on to the default handling.
                if (url.startsWith("agentweb")) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view,request);
            }
        };
    }

    /**
     * 如果你需要覆盖 WebChromeClient 方法，你可以这里设置
     */
    protected MiddlewareWebChromeBase getMiddlewareWebChrome(){
        // Adds nothing to MiddlewareChromeClient; a subclass can override this method to supply
        // its own chrome middleware.
        return new MiddlewareChromeClient(){

        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }
}
