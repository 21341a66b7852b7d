/*
 * A centered popup subclass that only passes its context to CenterPopupView and adds nothing else.
 */
package com.obrinex.android.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class MemHintPop extends CenterPopupView {

    public MemHintPop(@NonNull Context context) {
        super(context);
    }


}
