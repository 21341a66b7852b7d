/*
 * Replacement written for this project, standing in for the popup library of package
 * com.lxj.xpopup, which no registry here serves. A popup along the bottom edge of the screen; see
 * BasePopupView.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context, Gravity.BOTTOM);
    }
}
