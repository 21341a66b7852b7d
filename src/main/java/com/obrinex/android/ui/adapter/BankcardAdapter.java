/*
 * Binds one bank card row: the selection marker follows the bean's selected flag, and the label
 * shows the card number followed by the surname in parentheses.
 */
package com.obrinex.android.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinex.android.R;
import com.obrinex.android.bean.agent.BankCardBean;

public class BankcardAdapter extends BaseQuickAdapter<BankCardBean, BaseViewHolder> {

    public BankcardAdapter() {
        super(R.layout.item_bank_card);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BankCardBean listBean) {
        baseViewHolder.getView(R.id.iv_sel).setSelected(listBean.selected);
        baseViewHolder.setText(R.id.tv_name, listBean.bank_card_no + "(" + listBean.bank_surname + ")");
    }
}
