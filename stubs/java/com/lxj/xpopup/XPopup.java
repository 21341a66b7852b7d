/*
 * Replacement written for this project, standing in for the popup library of package
 * com.lxj.xpopup, which no registry here serves. Only the members the app calls: the Builder with
 * isViewMode, isDestroyOnDismiss, autoOpenSoftInput and asCustom. Every popup is shown in an
 * android.app.Dialog (see core.BasePopupView), so isViewMode, the library's choice between a
 * dialog and a view laid over the activity, is accepted and changes nothing here.
 */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public final class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private boolean destroyOnDismiss;
        private boolean autoOpenSoftInput;

        public Builder(Context context) {
        }

        public Builder isViewMode(boolean viewMode) {
            return this;
        }

        /** The popup's onDestroy runs when it is dismissed, so it cannot be shown again. */
        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            this.destroyOnDismiss = destroyOnDismiss;
            return this;
        }

        /** The first EditText of the popup takes the focus and the soft keyboard on show. */
        public Builder autoOpenSoftInput(boolean autoOpenSoftInput) {
            this.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setOptions(destroyOnDismiss, autoOpenSoftInput);
            return popupView;
        }
    }
}
