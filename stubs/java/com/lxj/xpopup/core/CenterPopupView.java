/*
 * Replacement written for this project, standing in for the popup library of package
 * com.lxj.xpopup, which no registry here serves. A popup in the middle of the screen; see
 * BasePopupView.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context, Gravity.CENTER);
    }
}
