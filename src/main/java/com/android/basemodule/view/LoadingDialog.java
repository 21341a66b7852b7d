package com.android.basemodule.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.basemodule.R;

/**
 * A progress dialog with an optional text under the spinner; empty text hides the text view.
 */
public class LoadingDialog extends Dialog {
    private final TextView tvText;

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.base_dialog_loading);
        setCanceledOnTouchOutside(false);
        tvText = findViewById(R.id.tv_loading_text);
    }

    public void setTitle(String text) {
        updateText(text);
    }

    public void updateText(String text) {
        tvText.setText(text);
        tvText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
