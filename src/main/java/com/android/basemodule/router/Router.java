package com.android.basemodule.router;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.basemodule.utils.Utils;

/**
 * Page navigation through ARouter paths ("/group/name").
 */
public class Router {
    /** checkPage link type: open the link in the app's web page ("/home/h5", extra "loadUrl"). */
    public static final int LINK_TYPE_WEB = 1;
    /** checkPage link type: open the link in the external browser. */
    public static final int LINK_TYPE_BROWSER = 2;

    public static void start(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    /**
     * Starts path for a result; the answer arrives in activity.onActivityResult with requestCode.
     */
    public static void start(Activity activity, String path, int requestCode) {
        ARouter.getInstance().build(path).navigation(activity, requestCode);
    }

    /**
     * Starts path with one String extra key = value.
     */
    public static void startWithParams(String key, String value, String path) {
        ARouter.getInstance().build(path).withString(key, value).navigation();
    }

    /**
     * Follows a link of an ad, banner or notice. An empty link does nothing. A link starting with
     * "/" is an in-app route path and is started whatever the type. Otherwise linkType
     * {@value #LINK_TYPE_WEB} opens it in the app's web page and {@value #LINK_TYPE_BROWSER} in the
     * external browser; any other type does nothing.
     */
    public static void checkPage(Context context, int linkType, String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        if (link.startsWith("/")) {
            ARouter.getInstance().build(link).navigation(context);
        } else if (linkType == LINK_TYPE_WEB) {
            ARouter.getInstance().build("/home/h5").withString("loadUrl", link).navigation(context);
        } else if (linkType == LINK_TYPE_BROWSER) {
            Utils.turn2Web(link, context);
        }
    }

    /**
     * Opens the login page ("/login/login"), the target of a tap on the account header.
     */
    public static void startAuth(Activity activity) {
        ARouter.getInstance().build("/login/login").navigation(activity);
    }
}
