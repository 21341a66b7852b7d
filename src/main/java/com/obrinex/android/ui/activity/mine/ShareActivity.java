/*
 * Builds the invite screen for the current account. It shows the invite code text, a QR code of
 * the share URL with the launcher icon as its logo, and a hint with the configured invite reward
 * hours. The same bitmap feeds two image views. When media permissions are granted, rootView is
 * rendered to an image and saved. The copy action puts the account's shareContent on the
 * clipboard. infoBean and bitmap are set only when user data exists, and onDestroy recycles the
 * bitmap.
 */
package com.obrinex.android.ui.activity.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.basemodule.base.BaseActivity;
import com.android.basemodule.navigator.BaseNavigator;
import com.android.basemodule.viewmodel.NoViewModel;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.obrinex.android.R;
import com.obrinex.android.bean.user.UserInfoBean;
import com.obrinex.android.databinding.ActivityShareBinding;
import com.obrinex.android.manager.AppConfigManager;
import com.obrinex.android.manager.UserInfoManager;
import com.obrinex.android.utils.BitmapUtils;

import java.util.List;

@Route(path = "/my/share")
public class ShareActivity extends BaseActivity<NoViewModel, ActivityShareBinding> implements BaseNavigator {
    /**
     * Null when no user data was present in initView; the copy action checks this before use.
     */
    private UserInfoBean infoBean;
    private Bitmap bitmap;

    @Override
    public void initView() {
        mbinding.setModel(mviewmodel);
        mviewmodel.setNavigator(this);

        mbinding.layoutTitle.toolbarTitle.setText(getString(R.string.share));

        // Without user data the screen stops here, leaving infoBean and bitmap null. The copy
        // action then only repeats the same toast.
        if (!UserInfoManager.getInstance().isHasData()){
            Toaster.show(getString(R.string.user_date_not_exist));
            return;
        }
        infoBean = UserInfoManager.getInstance().getCurAccount();
        // The account id is formatted into the share_code string, and the same text is shown in
        // two places.
        String mark = getString(R.string.share_code, infoBean.id);
        mbinding.tvCode.setText(mark);

        // The QR size is 116dp converted to pixels for this screen's density, so the code keeps
        // the same on-screen size on any device.
        int px = BGAQRCodeUtil.dp2px(this, 116);
        bitmap = QRCodeEncoder.syncEncodeQRCode(infoBean.shareUrl, px, Color.BLACK,
                BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        mbinding.ivQrcode.setImageBitmap(bitmap);

        mbinding.tvAff.setText(mark);
        // Both image views share one bitmap, so recycling it in onDestroy affects both.
        mbinding.ivQrcodeRoot.setImageBitmap(bitmap);

        // The reward hours are read from the app config each time the screen opens.
        mbinding.tvHint.setText(getString(R.string.share_hint, AppConfigManager.getInstance().getConfig().invite_reward_hours));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onNetFinish() {

    }

    @Override
    public void onClickTitle(int type) {
        finish();
    }

    @Override
    public void onClickContent(int type) {
        switch (type) {
            case 1:
                //保存图片到相册
                requestPermission();
                break;
            case 2:
                //复制分享内容
                if (infoBean == null) {
                    Toaster.show(getString(R.string.user_date_not_exist));
                    break;
                }
                // The label is empty; only the text matters when pasting.
                ClipData clipData = ClipData.newPlainText("", infoBean.shareContent);
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(clipData);
                Toaster.show(getString(R.string.share_copy_success));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check covers the early return in initView, which never creates the bitmap. Setting
        // the field to null keeps it from being recycled twice.
        if (bitmap != null){
            bitmap.recycle();
            bitmap = null;
        }
    }

    private void requestPermission() {
        // All three media permissions are asked for in one request, and the callback decides the
        // outcome.
        XXPermissions.with(this)
                .permission("android.permission.READ_MEDIA_IMAGES")
                .permission("android.permission.READ_MEDIA_VIDEO")
                .permission("android.permission.READ_MEDIA_AUDIO")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // rootView is drawn to a bitmap at grant time, so the saved file shows
                        // whatever the view holds at that moment. The toast reports whether saving
                        // succeeded.
                        boolean saveImg = BitmapUtils.saveImg(BitmapUtils.getBitmapFromView(mbinding.rootView),
                                "我的邀请码.png", getActivity());
                        Toaster.show(getString(saveImg ? R.string.share_success : R.string.share_failed));
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the request is blocked permanently, so only granting
                        // the permission by hand in system settings can change the result.
                        if (never) {
                            Toaster.show("被永久拒绝授权，请手动授予相机权限");
                        } else {
                            Toaster.show("获取相机权限失败");
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share;
    }

}
