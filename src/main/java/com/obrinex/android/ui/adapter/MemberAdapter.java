/*
 * Binds one membership package row: name, price and description, where the description is hidden
 * when empty. An activity tag is shown only when pack_activity_pic is non-empty. The item's
 * selected state comes from the bean.
 */
package com.obrinex.android.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinex.android.R;
import com.obrinex.android.bean.mem.ProductBean;

/**
 * [会员页 - 金额]
 */
public class MemberAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    public MemberAdapter() {
        super(R.layout.item_member);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProductBean listBean) {
        baseViewHolder.setText(R.id.tv_name, listBean.pack_name)
                .setText(R.id.tv_price, listBean.pack_price)
                .setText(R.id.tv_hint, listBean.pack_describe);
        baseViewHolder.getView(R.id.tv_hint).setVisibility(TextUtils.isEmpty(listBean.pack_describe) ? View.GONE : View.VISIBLE);
        View view = baseViewHolder.getView(R.id.iv_img);
        if (!TextUtils.isEmpty(listBean.pack_activity_pic)) {
            // The tag alternates style by position: even layout positions such as 0 and 2 are
            // selected, odd ones are not.
            view.setSelected(baseViewHolder.getLayoutPosition() % 2 == 0);
            baseViewHolder.setText(R.id.iv_img, listBean.pack_activity_pic);
            view.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the tag's space, so rows with and without a tag
            // stay the same size.
            view.setVisibility(View.INVISIBLE);
        }
        baseViewHolder.getView(R.id.ll_item).setSelected(listBean.selected);
    }
}
