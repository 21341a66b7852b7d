/*
 * A centered confirm popup that shows a text given at construction. OK runs an optional callback
 * and then closes the popup, while cancel only closes it.
 */
package com.obrinex.android.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.obrinex.android.R;

public class TipsPop extends CenterPopupView {
    private String tips;
    private OnClickListener onClickListener;

    public TipsPop(@NonNull Context context, String tips, OnClickListener listener) {
        super(context);
        this.tips = tips;
        this.onClickListener = listener;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(tips);
        findViewById(R.id.btn_ok).setOnClickListener(view -> {
            // The listener is optional and runs before dismiss, so the caller's action starts
            // while the popup is still showing.
            if (onClickListener != null) {
                onClickListener.onClick();
            }
            dismiss();
        });
        // Cancel closes the popup without calling the listener.
        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dismiss();
        });
    }

    public interface OnClickListener {
        void onClick();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_tips;
    }
}
