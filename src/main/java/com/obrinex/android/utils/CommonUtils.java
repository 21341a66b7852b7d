/*
 * Asks the PackageManager whether a given package is installed on the device.
 */
package com.obrinex.android.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class CommonUtils {
    /**
     * NameNotFoundException is swallowed, leaving packageInfo null and the result false. Flags 0
     * requests no extra package details.
     */
    public static boolean isPkgInstalled(Context context,String pkgName) {
        PackageInfo packageInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            packageInfo = packageManager.getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return packageInfo != null;
    }
}
