/*
 * Bottom popup that asks for the account password as the first of two steps before an account
 * deletion. An empty password shows a toast and keeps this popup open. Otherwise the typed text
 * goes to a DeleteConfirmPop, that popup is shown, and this one closes.
 */
package com.obrinex.android.ui.dialog;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.obrinex.android.R;

public class DeleteAccPop extends BottomPopupView {

    private EditText etPd;

    public DeleteAccPop(@NonNull Context context) {
        super(context);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_delete_acc;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        findViewById(R.id.iv_back).setOnClickListener(v -> dismiss());
        ((TextView)findViewById(R.id.tv_hint)).setText(Html.fromHtml(getContext().getString(R.string.acc_del_hint)));
       etPd = findViewById(R.id.et_pd);

       findViewById(R.id.tv_btn).setOnClickListener(v -> {
           if(TextUtils.isEmpty(etPd.getText().toString())){
               Toaster.show(getContext().getString(R.string.reg_pd_null));
               return;
           }
           DeleteConfirmPop deleteConfirmPop = new DeleteConfirmPop(getContext(),etPd.getText().toString());
           new XPopup.Builder(getContext())
                   .asCustom(deleteConfirmPop)
                   .show();
           // Closed after the confirm popup is shown, so only the confirmation stays on screen.
           dismiss();
       });
    }
}
