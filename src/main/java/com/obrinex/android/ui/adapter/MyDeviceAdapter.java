/*
 * Binds one logged-in device row: type, last login place and time, version, a terminate button and
 * a type icon.
 */
package com.obrinex.android.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinex.android.R;
import com.obrinex.android.bean.user.DeviceBean;

/**
 * [我的设备]
 */
public class MyDeviceAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {

    public MyDeviceAdapter() {
        super(R.layout.item_my_device);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DeviceBean listBean) {
        // The status line reads "city·country  time", with two spaces before the time.
        baseViewHolder.setText(R.id.tv_type, listBean.term_type)
                .setText(R.id.tv_status, listBean.term_last_login_city + "·" + listBean.term_last_login_country
                        + "  " + listBean.term_last_login_time)
                .setText(R.id.tv_version, listBean.term_version_release);

        // Registering the terminate button as a child click view lets the host handle its tap
        // through the adapter's child click listener.
        addChildClickViewIds(R.id.tv_terminate);

        // Matching is exact and case-sensitive on "ios", "mac", "window" and "android". Any other
        // value, including null, falls back to the TV icon.
        baseViewHolder.setImageResource(R.id.iv_type, TextUtils.equals("ios", listBean.term_type) ? R.mipmap.icon_device_ios :
                TextUtils.equals("mac", listBean.term_type) ? R.mipmap.icon_device_mac :
                        TextUtils.equals("window", listBean.term_type) ? R.mipmap.icon_device_win :
                                TextUtils.equals("android", listBean.term_type) ? R.mipmap.icon_device_android :
                                        R.mipmap.icon_device_tv
        );
    }
}
