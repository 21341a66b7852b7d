/*
 * Shows a bottom sheet listing payment types, with the first entry preselected. Tapping a row
 * moves the single selected flag to that row. The confirm button passes the chosen PayTypeBean to
 * the caller's callback and then dismisses. The selected flag lives on the caller's bean objects,
 * so it is cleared both before the callback and on dismiss.
 */
package com.obrinex.android.ui.dialog.mine;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.obrinex.android.R;
import com.obrinex.android.bean.mem.PayTypeBean;
import com.obrinex.android.ui.adapter.PayTypeAdapter;

import java.util.List;

public class PaywayPop extends BottomPopupView {

    private PayTypeAdapter mAdapter;
    /**
     * Index of the selected row, which stays 0 when the list is empty.
     */
    private int mPosition;
    private List<PayTypeBean> data;

    private OnClickListener onClickListener;

    public PaywayPop(Context context, List<PayTypeBean> data, OnClickListener onClickListener) {
        super(context);
        this.data = data;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        findViewById(R.id.tv_btn).setOnClickListener(v -> {
            // The size check covers an empty list, where mPosition 0 is not below size 0. In that
            // case no callback fires but the popup still dismisses.
            if (onClickListener != null && mPosition < mAdapter.getData().size()) {
                mAdapter.getItem(mPosition).selected = false;
                onClickListener.onClick(mAdapter.getItem(mPosition));
            }

            dismiss();
        });

        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new PayTypeAdapter();
        // Preselection happens only for a non-empty list; otherwise the adapter is attached with
        // no items.
        if (data != null && data.size() > 0) {
            mPosition = 0;
            data.get(0).selected = true;
            mAdapter.setNewInstance(data);
        }
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the row that is already selected does nothing.
            if (mPosition == position) {
                return;
            }
            mPosition = position;
            // Keeps exactly one flag set: tapping position 2 of four rows leaves false, false,
            // true, false.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getItem(i).selected = i == position;
            }
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_payway;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // mAdapter is null if the popup is dismissed before its content was set up.
        if (mAdapter != null && mPosition < mAdapter.getData().size()) {
            mAdapter.getItem(mPosition).selected = false;
        }
    }

    public interface OnClickListener {
        void onClick(PayTypeBean type);
    }
}
