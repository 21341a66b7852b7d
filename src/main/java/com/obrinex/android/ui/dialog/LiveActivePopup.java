/*
 * A centered popup that shows the alertAd image from the app config. Tapping the image routes to
 * that ad's link and then closes the popup. If no config has been loaded, the popup closes itself
 * before loading anything. An optional listener is told when the popup is dismissed.
 */
package com.obrinex.android.ui.dialog;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.android.basemodule.glide.GlideUtils;
import com.android.basemodule.router.Router;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.obrinex.android.R;
import com.obrinex.android.bean.user.AdvertBean;
import com.obrinex.android.manager.AppConfigManager;

public class LiveActivePopup extends CenterPopupView {

    private OnDismissListener onDismissListener;

    public LiveActivePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // The close listener is attached before the config check, so it is already wired even when
        // the popup dismisses itself right away.
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });

        ImageView ivImg = findViewById(R.id.iv_img);
        // Without loaded config there is no image to show, so the popup closes and skips the image
        // loading and click setup.
        if (!AppConfigManager.getInstance().hasData()) {
            dismiss();
            return;
        }
        GlideUtils.loadColor(getContext(), AppConfigManager.getInstance().getConfig().alertAd.ads_pic, ivImg);

        ivImg.setOnClickListener(view -> {
            // The config is read again at tap time, so the link used is the one that is current
            // when the image is tapped.
            AdvertBean alertAd = AppConfigManager.getInstance().getConfig().alertAd;
            Router.checkPage(getActivity(), alertAd.ads_link_type, alertAd.ads_link);
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_active;
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // The listener is optional; with none set, dismissal runs only the base behavior.
        if (onDismissListener != null) {
            this.onDismissListener.onDismiss();
        }
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
