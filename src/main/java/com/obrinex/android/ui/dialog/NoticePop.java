/*
 * A centered popup that shows the notice from the app config. Its OK button routes to the notice's
 * link and then closes the popup. The notice is read once when the content is set up, and both the
 * text and the button handle a missing notice.
 */
package com.obrinex.android.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.android.basemodule.router.Router;
import com.android.basemodule.utils.Utils;
import com.lxj.xpopup.core.CenterPopupView;
import com.obrinex.android.R;
import com.obrinex.android.bean.launch.NoticeBean;
import com.obrinex.android.manager.AppConfigManager;
import com.obrinex.android.ui.activity.WebviewActivity;

public class NoticePop extends CenterPopupView {

    public NoticePop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        TextView tvContent = findViewById(R.id.tv_content);
        // getConfig() must return a non-null config here; only the notice inside it is
        // null-checked.
        NoticeBean notice = AppConfigManager.getInstance()
                .getConfig().notice;
        // With no notice, tv_content keeps whatever text the layout gives it.
        if (notice != null) {
            tvContent.setText(Utils.splitString(notice.noti_content));
        }

        findViewById(R.id.btn_ok).setOnClickListener(view -> {
            // With no notice, the button only closes the popup and does no navigation.
            if (notice == null) {
                dismiss();
                return;
            }
            // Routing runs before dismiss and uses the notice's own type and link.
            Router.checkPage(getContext(), notice.noti_type, notice.noti_link);
            dismiss();
        });
    }

    private void openWebviewActivity(String url) {
        Intent intent = new Intent(getContext(), WebviewActivity.class);
        intent.putExtra("loadUrl", url);
        ContextCompat.startActivity(getContext(), intent, null);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_notice;
    }
}
