/*
 * A chat-list adapter that picks one of four bubble layouts from each FeedbackBean's item type.
 * The text types show content as text. The image types treat content as an image source and load
 * it with Glide, center-cropped, into a bubble image view. Every type also sets the time text.
 */
package com.obrinex.android.ui.adapter;

import com.android.basemodule.glide.GlideApp;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinex.android.R;
import com.obrinex.android.bean.user.FeedbackBean;
import com.obrinex.android.view.BubbleImageView;

import java.util.List;

/**
 * [意见反馈 - 我的客服]
 */
public class FeedbackAdapter extends BaseMultiItemQuickAdapter<FeedbackBean, BaseViewHolder> {

    /**
     * Sent types 1 and 2 match the message types FeedbackActivity passes to msg_send: 1 for text,
     * 2 for an image URL.
     */
    public static final int TYPE_SEND_TEXT = 1;
    public static final int TYPE_SEND_IMAGE = 2;

    /**
     * Received types 3 and 4 mirror the sent types with the other side's bubble layouts.
     */
    public static final int TYPE_RECEIVE_TEXT = 3;
    public static final int TYPE_RECEIVE_IMAGE = 4;

    public FeedbackAdapter(List<FeedbackBean> data) {
        super(data);
        addItemType(TYPE_SEND_TEXT, R.layout.item_send_text_msg);
        addItemType(TYPE_RECEIVE_TEXT, R.layout.item_recive_text_msg);

        addItemType(TYPE_SEND_IMAGE, R.layout.item_send_img_msg);
        addItemType(TYPE_RECEIVE_IMAGE, R.layout.item_recive_img_msg);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FeedbackBean listBean) {
        switch (listBean.getItemType()) {
            case TYPE_SEND_TEXT:
                baseViewHolder.setText(R.id.text_title, listBean.content);
                break;
            case TYPE_RECEIVE_TEXT:
                baseViewHolder.setText(R.id.text_title, listBean.content);
                break;
            // For image items, content holds the image source, not display text.
            case TYPE_SEND_IMAGE:
                GlideApp.with(getContext())
                        .load(listBean.content)
                        .centerCrop()
                        .into((BubbleImageView) baseViewHolder.getView(R.id.bivPic));
                // 我发的图片消息
                break;
            case TYPE_RECEIVE_IMAGE:
                GlideApp.with(getContext())
                        .load(listBean.content)
                        .centerCrop()
                        .into((BubbleImageView) baseViewHolder.getView(R.id.bivPic));
                // 他发的图片消息
                break;
        }
        // This runs for every type, so each of the four layouts must contain a text_time_me view.
        baseViewHolder.setText(R.id.text_time_me, listBean.created_at);

    }
}
