/*
 * Binds one income ledger row: description, detail, time and the amount shown with a plus sign.
 * For example, amount 12.50 is shown as "+ 12.50".
 */
package com.obrinex.android.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinex.android.R;
import com.obrinex.android.bean.agent.IncomeBean;

/**
 * [流水账]
 */
public class LedgerAdapter extends BaseQuickAdapter<IncomeBean, BaseViewHolder> {

    public LedgerAdapter() {
        super(R.layout.item_ledger);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IncomeBean listBean) {
        baseViewHolder.setText(R.id.tv_desc, listBean.content)
                .setText(R.id.tv_money, "+ " + listBean.amount)
                .setText(R.id.tv_detail, listBean.sub_content)
                .setText(R.id.tv_time, listBean.created_at);
    }
}
