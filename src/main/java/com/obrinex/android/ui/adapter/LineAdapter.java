/*
 * Binds one server line row: the description, a country flag, a latency signal icon chosen from
 * the delay bucket, and the selected check state.
 */
package com.obrinex.android.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jwang123.flagkit.FlagKit;
import com.obrinex.android.R;
import com.obrinex.android.bean.server.LineBean;

/**
 * [线路lIST列表]
 */
public class LineAdapter extends BaseQuickAdapter<LineBean, BaseViewHolder> {

    public LineAdapter() {
        super(R.layout.item_line);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LineBean listBean) {
        baseViewHolder.setText(R.id.tv_name, listBean.server_describe);
        // The flag is looked up from the lower-cased country code. Any exception, including one
        // from a null code, is printed and skipped, so the rest of the row still binds.
        try {
            baseViewHolder.setImageDrawable(R.id.iv_flag,
                    FlagKit.drawableWithFlag(getContext(), listBean.server_country.toLowerCase()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Delay buckets: 1–300 gives status 1, 301–500 gives 2, above 500 gives 3, and 0 or below
        // gives 4. For example, a delay of 320 gives status 2 and the sign_2 icon.
        int status;
        if (listBean.delay <= 300 && listBean.delay > 0) {
            status = 1;
        } else if (listBean.delay <= 500 && listBean.delay > 300) {
            status = 2;
        } else if (listBean.delay <= 0) {
            status = 4;
        } else {
            status = 3;
        }

        //1 good  2 medium  3 bad
        int drawble = R.mipmap.icon_line_sign_4;
        // Each status maps to its own signal icon, and any unexpected value falls back to the
        // sign_4 icon.
        switch (status) {
            case 1:
                drawble = R.mipmap.icon_line_sign_1;
                break;
            case 2:
                drawble = R.mipmap.icon_line_sign_2;
                break;
            case 3:
                drawble = R.mipmap.icon_line_sign_3;
                break;
            case 4:
            default:
                drawble = R.mipmap.icon_line_sign_4;
                break;
        }

        baseViewHolder.setImageResource(R.id.iv_status, drawble);
        baseViewHolder.getView(R.id.iv_check).setSelected(listBean.selected);
        baseViewHolder.getView(R.id.iv_status);
        baseViewHolder.getView(R.id.iv_check);
        baseViewHolder.getView(R.id.tv_lock);
        baseViewHolder.getView(R.id.iv_lock);
    }
}
