/*
 * Replacement written for this project, standing in for the popup library of package
 * com.lxj.xpopup, which no registry here serves. Only the members the app calls or overrides.
 *
 * A popup is a FrameLayout shown in an android.app.Dialog (window gravity centre or bottom, no
 * title, transparent background). On its first show the layout of getImplLayoutId() is inflated
 * into it, then initPopupContent() and onCreate() run once; onShow() runs after the dialog shows.
 * dismiss() closes the dialog, then onDismiss() runs; onDestroy() runs once, on dismissal when the
 * builder asked isDestroyOnDismiss(true), otherwise when the hosting activity is destroyed.
 * A dismiss() called while the popup is being built closes it as soon as it has shown.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.animator.PopupAnimator;

public abstract class BasePopupView extends FrameLayout {

    private final int gravity;
    private boolean destroyOnDismiss;
    private boolean autoOpenSoftInput;
    private PopupDialog dialog;
    private boolean created;
    private boolean showing;
    private boolean dismissPending;
    private boolean destroyed;

    BasePopupView(Context context, int gravity) {
        super(context);
        this.gravity = gravity;
    }

    /** Set by XPopup.Builder.asCustom. */
    public void setOptions(boolean destroyOnDismiss, boolean autoOpenSoftInput) {
        this.destroyOnDismiss = destroyOnDismiss;
        this.autoOpenSoftInput = autoOpenSoftInput;
    }

    /** The layout inflated into the popup; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The most height the popup takes, in pixels; 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    /** The activity this popup was made with, or null. */
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (showing || destroyed) {
            return this;
        }
        showing = true;
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            initPopupContent();
            onCreate();
            Activity activity = getActivity();
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        dismiss();
                        destroy();
                    }
                });
            }
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog = new PopupDialog(this);
        dialog.show();
        if (autoOpenSoftInput) {
            EditText editText = firstEditText(this);
            if (editText != null) {
                editText.requestFocus();
            }
        }
        onShow();
        if (dismissPending) {
            dismiss();
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        if (dialog == null) {
            dismissPending = true;
            return;
        }
        dialog.dismiss();
    }

    private void dialogGone() {
        if (!showing) {
            return;
        }
        showing = false;
        dismissPending = false;
        dialog = null;
        onDismiss();
        if (destroyOnDismiss) {
            destroy();
        }
    }

    private void destroy() {
        if (!destroyed) {
            destroyed = true;
            onDestroy();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = getMaxHeight();
        if (max > 0) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            boolean limited = MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(limited ? Math.min(size, max) : max, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The dialog a popup shows in; its dismissal, by the popup, back key or outside touch, ends the popup's show. */
    private static final class PopupDialog extends Dialog {
        private final BasePopupView popup;

        PopupDialog(BasePopupView popup) {
            super(popup.getContext());
            this.popup = popup;
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(popup, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Window window = getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(popup.gravity);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (popup.autoOpenSoftInput) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        }

        @Override
        public void dismiss() {
            super.dismiss();
            popup.dialogGone();
        }
    }
}
