package com.android.basemodule.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

public class Utils {

    public static String getApkPackage(Context context) {
        return context.getPackageName();
    }

    /**
     * The versionName (for example "1.0.0"), or "" when it cannot be read.
     */
    public static String getApkVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Server texts (update log, notice, subscription terms) separate their lines with "|": each one
     * becomes a line break. For example "Faster|Fixes" gives "Faster\nFixes". null gives "".
     */
    public static String splitString(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("|", "\n");
    }

    /**
     * Opens url in an external app (the browser) with ACTION_VIEW. An empty url, or no app able to
     * open it, does nothing.
     */
    public static void turn2Web(String url, Context context) {
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
