package com.android.basemodule.lan;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.android.basemodule.R;

import java.util.Locale;

/**
 * The app language: type 1 = English, 2 = Simplified Chinese, 3 = Traditional Chinese. The chosen
 * type is kept in SharedPreferences; with none stored, the system language decides (zh-TW/HK/MO or
 * Hant script = 3, other zh = 2, anything else = 1).
 * <p>
 * It is used while the Application is still attaching, so the Application calls init with its
 * base context before super.attachBaseContext; attachBaseContext(Context) also initialises it from
 * the context it is given when init has not run.
 */
public class MultiLanguageUtil {
    public static final int LANGUAGE_EN = 1;
    public static final int LANGUAGE_ZH_CN = 2;
    public static final int LANGUAGE_ZH_TW = 3;

    private static final String SP_NAME = "base_language";
    private static final String KEY_LANGUAGE = "LANGUAGE_TYPE";

    private static MultiLanguageUtil instance;
    private Context context;
    private Locale systemLocale;

    private MultiLanguageUtil() {
    }

    public static synchronized MultiLanguageUtil getInstance() {
        if (instance == null) {
            instance = new MultiLanguageUtil();
        }
        return instance;
    }

    /**
     * Gives the preferences a context; the application's context is kept when there is one.
     */
    public static void init(Context context) {
        Context app = context.getApplicationContext();
        getInstance().context = app != null ? app : context;
    }

    /**
     * A context whose configuration carries the chosen language, for Activity.attachBaseContext.
     */
    public static Context attachBaseContext(Context context) {
        MultiLanguageUtil util = getInstance();
        if (util.context == null) {
            init(context);
        }
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(util.getLocale());
        return context.createConfigurationContext(config);
    }

    /**
     * Remembers the device language (Resources.getSystem(), which the app's choice never changes);
     * it decides the language while none is stored.
     */
    public void saveSystemCurrentLanguage() {
        Configuration config = Resources.getSystem().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            systemLocale = config.getLocales().get(0);
        } else {
            systemLocale = config.locale;
        }
        if (systemLocale == null) {
            systemLocale = Locale.getDefault();
        }
    }

    /**
     * Makes the chosen language the process's default locale, which fills every configuration
     * whose locale is reset (BaseActivity.getResources), and applies it to the resources of
     * context. A null context (the application context while the Application is still attaching)
     * only sets the default.
     */
    @SuppressWarnings("deprecation")
    public void setConfiguration(Context context) {
        Locale locale = getLocale();
        Locale.setDefault(locale);
        if (context == null) {
            return;
        }
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    public int getLanguageType() {
        SharedPreferences sp = getSp();
        int type = sp == null ? 0 : sp.getInt(KEY_LANGUAGE, 0);
        if (type == LANGUAGE_EN || type == LANGUAGE_ZH_CN || type == LANGUAGE_ZH_TW) {
            return type;
        }
        return getSystemLanguageType();
    }

    /**
     * Stores type (synchronously, since the caller may end the process soon after) and applies it
     * to context and to the application.
     */
    public void updateLanguage(Context context, int type) {
        if (this.context == null) {
            init(context);
        }
        getSp().edit().putInt(KEY_LANGUAGE, type).commit();
        setConfiguration(context);
        setConfiguration(this.context);
    }

    /**
     * The label of the current language, for example "English".
     */
    public String getLanguageName(Context context) {
        switch (getLanguageType()) {
            case LANGUAGE_ZH_CN:
                return context.getString(R.string.base_language_zh_cn);
            case LANGUAGE_ZH_TW:
                return context.getString(R.string.base_language_zh_tw);
            default:
                return context.getString(R.string.base_language_en);
        }
    }

    private SharedPreferences getSp() {
        return context == null ? null : context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private Locale getLocale() {
        switch (getLanguageType()) {
            case LANGUAGE_ZH_CN:
                return Locale.SIMPLIFIED_CHINESE;
            case LANGUAGE_ZH_TW:
                return Locale.TRADITIONAL_CHINESE;
            default:
                return Locale.ENGLISH;
        }
    }

    private int getSystemLanguageType() {
        if (systemLocale == null) {
            saveSystemCurrentLanguage();
        }
        if (!"zh".equals(systemLocale.getLanguage())) {
            return LANGUAGE_EN;
        }
        String country = systemLocale.getCountry();
        if ("TW".equals(country) || "HK".equals(country) || "MO".equals(country)
                || "Hant".equals(systemLocale.getScript())) {
            return LANGUAGE_ZH_TW;
        }
        return LANGUAGE_ZH_CN;
    }
}
