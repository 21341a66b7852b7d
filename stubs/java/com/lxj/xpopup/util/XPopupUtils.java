/*
 * Replacement written for this project, standing in for the popup library of package
 * com.lxj.xpopup, which no registry here serves. Only the members the app calls: the screen size in
 * pixels, from the context's display metrics.
 */
package com.lxj.xpopup.util;

import android.content.Context;

public final class XPopupUtils {

    private XPopupUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
