/*
 * Binds one payment method row: the remark as its name, the icon loaded through GlideUtils, and
 * the checkbox selected state taken from the bean's selected flag.
 */
package com.obrinex.android.ui.adapter;


import com.android.basemodule.glide.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinex.android.R;
import com.obrinex.android.bean.mem.PayTypeBean;

/**
 * [支付方式]
 */
public class PayTypeAdapter extends BaseQuickAdapter<PayTypeBean, BaseViewHolder> {

    public PayTypeAdapter() {
        super(R.layout.item_payway);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PayTypeBean listBean) {
        baseViewHolder.setText(R.id.tv_name, listBean.remark);
        GlideUtils.load(getContext(), listBean.icon, baseViewHolder.getView(R.id.iv_img));
        baseViewHolder.getView(R.id.cb_status).setSelected(listBean.selected);
    }
}
