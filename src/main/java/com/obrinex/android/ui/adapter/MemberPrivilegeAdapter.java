/*
 * Binds one membership privilege item: the title as text and the icon loaded through GlideUtils
 * into the image view.
 */
package com.obrinex.android.ui.adapter;


import com.android.basemodule.glide.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinex.android.R;
import com.obrinex.android.bean.mem.Privilege;

/**
 * [会员页 - 权益]
 */
public class MemberPrivilegeAdapter extends BaseQuickAdapter<Privilege, BaseViewHolder> {

    public MemberPrivilegeAdapter() {
        super(R.layout.item_member_privilege);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Privilege listBean) {
        baseViewHolder.setText(R.id.tv_name, listBean.title);
        GlideUtils.load(getContext(), listBean.icon, baseViewHolder.getView(R.id.iv_img));
    }
}
