/*
 * Binds one message row. mess_type 1 shows the system label, and any other value shows the
 * notification label, next to the time and text.
 */
package com.obrinex.android.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinex.android.R;
import com.obrinex.android.bean.user.MsgBean;

/**
 * [消息中心]
 */
public class MsgAdapter extends BaseQuickAdapter<MsgBean, BaseViewHolder> {

    public MsgAdapter() {
        super(R.layout.item_msg_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MsgBean listBean) {
        baseViewHolder.setText(R.id.tv_msg_type, getContext().getString(listBean.mess_type == 1 ? R.string.msg_type_sys : R.string.msg_type_noti))
                .setText(R.id.tv_time, listBean.mess_created_at)
                .setText(R.id.tv_msg, listBean.mess_centent);
    }
}
