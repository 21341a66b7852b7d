/*
 * Centered popup that collects a bank card's name, card number and holder, then hands the three
 * strings to a caller-supplied listener and closes. The input fields are bound when the popup
 * content is set up. The OK button runs a check of the fields in order, and the first empty one
 * shows a toast and stops the check, so the listener is not called.
 */
package com.obrinex.android.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.hjq.toast.Toaster;
import com.lxj.xpopup.core.CenterPopupView;
import com.obrinex.android.R;

public class AddCardPop extends CenterPopupView {

    /**
     * May be null; in that case verify skips the callback but still dismisses after a successful
     * check.
     */
    private OnAddCardListener onAddCardListener;
    private EditText mEtCardName, mEtCardNo, mEtCardUser;

    public AddCardPop(@NonNull Context context, OnAddCardListener onAddCardListener) {
        super(context);
        this.onAddCardListener = onAddCardListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_add_bank_card;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        mEtCardName = findViewById(R.id.et_name);
        mEtCardNo = findViewById(R.id.et_bank);
        mEtCardUser = findViewById(R.id.et_user);

        findViewById(R.id.btn_ok).setOnClickListener(v -> {
            verify();
        });
    }

    /**
     * The text is not trimmed, so a field holding only spaces passes the emptiness check.
     */
    private void verify() {
        String name = mEtCardName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            Toaster.show(getContext().getString(R.string.bank_name));
            return;
        }
        String no = mEtCardNo.getText().toString();
        if (TextUtils.isEmpty(no)) {
            Toaster.show(getContext().getString(R.string.bank_card));
            return;
        }
        String user = mEtCardUser.getText().toString();
        if (TextUtils.isEmpty(user)) {
            Toaster.show(getContext().getString(R.string.bank_user));
            return;
        }
        // Reached only when all three fields are non-empty.
        if (onAddCardListener != null)
            onAddCardListener.onAdd(name, no, user);
        dismiss();
    }

    public interface OnAddCardListener {
        /**
         * Arguments arrive in the order bank name, card number, card holder, matching the three
         * fields.
         */
        void onAdd(String name, String no, String user);
    }

}
