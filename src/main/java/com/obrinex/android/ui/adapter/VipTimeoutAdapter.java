/*
 * Shows each string item as the only text in a row.
 */
package com.obrinex.android.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinex.android.R;

public class VipTimeoutAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public VipTimeoutAdapter() {
        super(R.layout.item_vip_timeout_1);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.tv_text, s);
    }
}
