/*
 * Measures the soft keyboard's height by showing an invisible popup window over the parent view's
 * window and watching its visible display frame. The adjust-resize input mode makes the popup's
 * window shrink when the keyboard opens. On each global layout pass, the visible height plus the
 * status bar height is compared with the screen height, and the difference goes to the listener.
 * The listener is called only when the height changes. Screen and status bar sizes come once from
 * the ScreenDimenUtil singleton. Call start() after the parent view is attached, and release()
 * when done.
 */
package com.obrinex.android.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.android.basemodule.utils.L;

public class KeyBoardHeightUtil extends PopupWindow implements ViewTreeObserver.OnGlobalLayoutListener {
    private static final String TAG = "KeyBoardHeightUtil";

    private View mParentView;
    private View mContentView;
    private Rect mRect;
    private KeyBoardHeightChangeListener mKeyBoardChangeListener;

    // 屏幕高度
    private int mScreenHeight;
    //狀態欄高度
    private int mScreenStatusHeight;

    // 記錄上一次的高度
    private int mLastHeight;
    private boolean mSoftInputShowed;

    public KeyBoardHeightUtil(Activity activity,
                              View parentView, KeyBoardHeightChangeListener listener) {
        super(activity);
        this.mParentView = parentView;
        mContentView = new View(activity);
        setContentView(mContentView);

        // Adjust-resize is what makes the visible frame shrink by the keyboard's height; without
        // it the measured height would not change.
        setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        // Zero width keeps the popup from covering any content, while full height lets its frame
        // span the whole window.
        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable());

        mRect = new Rect();

        ScreenDimenUtil screenDimen = ScreenDimenUtil.getInstance(activity);
        this.mScreenHeight = screenDimen.getScreenHeight();
        this.mScreenStatusHeight = screenDimen.getStatusBarHeight();

        L.e(TAG, "---屏幕高度--->" + this.mScreenHeight);
        L.e(TAG, "---狀態欄高度--->" + this.mScreenStatusHeight);
        this.mKeyBoardChangeListener = listener;
    }

    @Override
    public void onGlobalLayout() {
        if (mContentView == null || mRect == null) {
            return;
        }

        mContentView.getWindowVisibleDisplayFrame(mRect);

        // 可見區域高度加上狀態欄高度
        int height = mRect.height() + mScreenStatusHeight;
        // If a measured height ever exceeds the cached screen height, that height becomes the new
        // full height, so the keyboard height reads 0 there.
        if (height > mScreenHeight) {
            mScreenHeight = height;
        }

        // mLastHeight starts at 0, so the first layout pass with a non-zero frame always gets past
        // this check.
        if (mLastHeight == height) {
            return;
        }

        // 更新為新的高度
        mLastHeight = height;

        if (mKeyBoardChangeListener == null) {
            return;
        }

        int keyboard = mScreenHeight - height;
        if (keyboard < 0) {
            keyboard = 0;
        }
        // The shown flag is updated only here, so it changes only while a listener is set.
        mSoftInputShowed = keyboard > 0;
        mKeyBoardChangeListener.onKeyBoardHeightChanged(height, keyboard);
    }

    public void start() {
        if (mContentView == null) {
            return;
        }

        // 判斷當前彈出是否為顯示狀態
        // 沒有顯示則顯示彈出
        if (!isShowing() && mParentView.getWindowToken() != null) {
            showAtLocation(mParentView, Gravity.NO_GRAVITY, 0, 0);
        }
        // 添加佈局監聽
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        L.e(TAG, "-------添加键盘监听--->");
    }

    /**
     * After release, onGlobalLayout returns at once because mRect is null.
     */
    public void release() {
        // 移除佈局監聽
        if (mContentView != null) {
            mContentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        dismiss();

        mParentView = null;
        mRect = null;
        mKeyBoardChangeListener = null;

        L.e(TAG, "-------移除键盘监听--->");
    }

    public boolean isSoftInputShowed() {
        return mSoftInputShowed;
    }
}
