/*
 * Application base that installs MultiDex and applies MultiLanguageUtil's language configuration
 * at startup and again after each configuration change.
 */
package com.android.basemodule.base;

import android.content.Context;
import android.content.res.Configuration;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.android.basemodule.lan.MultiLanguageUtil;

public class BaseApplication extends MultiDexApplication {
    @Override
    protected void attachBaseContext(Context base) {
        //保存系统选择语言
        MultiLanguageUtil.getInstance().saveSystemCurrentLanguage();
        super.attachBaseContext(base);
        //分包
        MultiDex.install(this);
        // Applied after MultiDex is installed and the base context exists.
        MultiLanguageUtil.getInstance().setConfiguration(getApplicationContext());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplied on every configuration change so that the configured language is restored.
        MultiLanguageUtil.getInstance().setConfiguration(getApplicationContext());
    }
}
