package com.obrinex.android.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.basemodule.base.BaseApplication;
import com.android.basemodule.lan.MultiLanguageUtil;
import com.android.basemodule.utils.L;
import com.android.basemodule.utils.SpManager;
import com.hjq.toast.Toaster;
import com.lzy.okgo.OkGo;
import com.obrinex.android.net.NetworkUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class App extends BaseApplication {
    private static App instance;

    static {
        // Every SmartRefreshLayout without its own header/footer gets the classic ones.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static App getInstance() {
        return instance;
    }

    /**
     * Preferences and language are set up before super, because BaseApplication.attachBaseContext
     * already uses MultiLanguageUtil.
     */
    @Override
    protected void attachBaseContext(Context base) {
        instance = this;
        SpManager.init(base);
        MultiLanguageUtil.init(base);
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        L.DEBUG = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        if (L.DEBUG) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
        // Sets the request encryption keys; must run before the first request is built.
        NetworkUtils.getInstance().init(this);
        OkGo.getInstance().init(this);
        Toaster.init(this);
    }
}
