/*
 * Centered popup that keeps the password passed in from DeleteAccPop. On confirm it posts a
 * DeleteAccEvent carrying that password on the default EventBus and closes. Cancel closes it
 * without posting. The popup performs no deletion itself.
 */
package com.obrinex.android.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.obrinex.android.R;
import com.obrinex.android.event.DeleteAccEvent;

import org.greenrobot.eventbus.EventBus;

public class DeleteConfirmPop extends CenterPopupView {

    /**
     * Set once in the constructor and copied into the event's pwd field unchanged.
     */
    private String password;

    public DeleteConfirmPop(@NonNull Context context, String password) {
        super(context);
        this.password = password;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_delete_confirm;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        findViewById(R.id.tv_cancel).setOnClickListener(v-> dismiss());

        findViewById(R.id.btn_ok).setOnClickListener(v -> {
             DeleteAccEvent event = new DeleteAccEvent();
             event.pwd = password;
             EventBus.getDefault().post(event);
             dismiss();
        });
    }
}
