/*
 * A bottom sheet that shows a notice string given at construction and closes when tv_btn2 is
 * tapped.
 */
package com.obrinex.android.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.basemodule.utils.Utils;
import com.lxj.xpopup.core.BottomPopupView;
import com.obrinex.android.R;

public class MemSubPop extends BottomPopupView {

    private String notice;

    public MemSubPop(@NonNull Context context, String notice) {
        super(context);
        this.notice = notice;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.tv_btn2).setOnClickListener(view -> dismiss());
        TextView tv_desc = findViewById(R.id.tv_desc);
        // The raw notice is passed through Utils.splitString before it is displayed, rather than
        // being set as it is.
        tv_desc.setText(Utils.splitString(notice));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_mem_sub;
    }

}
