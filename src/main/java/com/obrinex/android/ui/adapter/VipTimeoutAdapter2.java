/*
 * Binds one ad option row: the name as text, with selection switching both the background and the
 * text color.
 */
package com.obrinex.android.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinex.android.R;
import com.obrinex.android.bean.launch.AdBean;

public class VipTimeoutAdapter2 extends BaseQuickAdapter<AdBean, BaseViewHolder> {


    public VipTimeoutAdapter2() {
        super(R.layout.item_vip_timeout_2);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AdBean adBean) {
        baseViewHolder.setText(R.id.tv_text, adBean.name);
        boolean isSelect = adBean.isSelected;
        TextView textView = baseViewHolder.getView(R.id.tv_text);
        // A selected item uses bg_btn_short_4 with white text. An unselected one uses
        // bg_btn_short_3 with the base module's color_text_0.
        textView.setBackgroundResource(isSelect ? R.mipmap.bg_btn_short_4 : R.mipmap.bg_btn_short_3);
        textView.setTextColor(getContext().getResources().getColor(isSelect ? R.color.white : com.android.basemodule.R.color.color_text_0));
    }
}
