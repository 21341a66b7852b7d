/*
 * Binds one withdrawal record row: time, amount, and a status label with matching selected
 * styling.
 */
package com.obrinex.android.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinex.android.R;
import com.obrinex.android.bean.agent.WithdrawBean;

/**
 * [提现记录]
 */
public class WithdrawRecordAdapter extends BaseQuickAdapter<WithdrawBean, BaseViewHolder> {

    public WithdrawRecordAdapter() {
        super(R.layout.item_withdraw_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WithdrawBean listBean) {
        // Status 1 and 2 get their own labels, and any other value uses the third label. For
        // example, status 3 or 0 both show withdraw_status_3.
        int statusRes = listBean.status == 1 ? R.string.withdraw_status_1 : (listBean.status == 2 ? R.string.withdraw_status_2 : R.string.withdraw_status_3);
        // Every status except 2 marks the status view selected, so only status 2 gets the
        // unselected style.
        baseViewHolder.getView(R.id.tv_status).setSelected(listBean.status != 2);

        baseViewHolder.setText(R.id.tv_time, listBean.created_at)
                .setText(R.id.tv_status, getContext().getString(statusRes))
                .setText(R.id.tv_amount, listBean.amount);
    }
}
