/*
 * Caches display measurements in one process-wide instance: width and height from the application
 * resources, the platform's status bar height, and the content height (screen minus status bar).
 * Only the activity passed to the first getInstance call is used. Later callers get the same
 * cached values. dip2px is a separate stateless dp-to-pixel conversion.
 */
package com.obrinex.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.obrinex.android.app.App;

public class ScreenDimenUtil {
    private static ScreenDimenUtil sInstance;
    private Resources mResources;

    private int mScreenWdith;
    private int mScreenHeight;
    private int mContentHeight;
    // 狀態欄高度
    private int mStatusBarHeight;

    private ScreenDimenUtil(Activity activity) {
        mResources = App.getInstance().getResources();
        DisplayMetrics dm = mResources.getDisplayMetrics();
        this.mScreenWdith = dm.widthPixels;
        this.mScreenHeight = dm.heightPixels;
        mStatusBarHeight = getStatusBarByTop(activity);
        // Example: height 2340 with status bar 84 gives content height 2256.
        this.mContentHeight = this.mScreenHeight - mStatusBarHeight;
    }

    /**
     * A cached non-zero height is returned without a lookup. If the platform dimen is not found,
     * the height stays 0 and the lookup runs again on the next call.
     */
    public int getStatusBarByTop(Activity activity) {
        if (mStatusBarHeight == 0) {
            int mResourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (mResourceId > 0) {
                mStatusBarHeight = activity.getResources().getDimensionPixelSize(mResourceId);
            }
        }
        return mStatusBarHeight;
    }

    /**
     * The instance is created under the class lock with a second null check, so concurrent first
     * calls build it only once.
     */
    public static ScreenDimenUtil getInstance(Activity activity) {
        if (sInstance == null) {
            synchronized (ScreenDimenUtil.class) {
                if (sInstance == null) {
                    sInstance = new ScreenDimenUtil(activity);
                }
            }
        }
        return sInstance;
    }

    public int getScreenWdith() {
        return mScreenWdith;
    }

    public int getScreenHeight() {
        return mScreenHeight;
    }

    public int getContentHeight() {
        return mContentHeight;
    }

    public int getStatusBarHeight() {
        return mStatusBarHeight;
    }

    public static int dip2px(Context context,float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10dp at density 2.75 is
        // 27.5, which becomes 28.
        return (int)(dpValue * scale + 0.5f);
    }

}
