/*
 * Binds one recharge record row: project, order id, creation and expiry times, reward, and the
 * amount with a dollar prefix. For example, order_amount 9.99 is shown as "$ 9.99".
 */
package com.obrinex.android.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinex.android.R;
import com.obrinex.android.bean.mem.RechargeListBean;

/**
 * [充值记录]
 */
public class RechargeRecordAdapter extends BaseQuickAdapter<RechargeListBean, BaseViewHolder> {

    public RechargeRecordAdapter() {
        super(R.layout.item_recharge);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RechargeListBean listBean) {
        baseViewHolder.setText(R.id.tv_project, listBean.desc)
                .setText(R.id.tv_order, listBean.order_id)
                .setText(R.id.tv_amount, "$ " + listBean.order_amount)
                .setText(R.id.tv_time, listBean.order_created_at)
                .setText(R.id.tv_reward, listBean.reward)
                .setText(R.id.tv_exdate, listBean.order_expired_at);
    }
}
