/*
 * Shows paged withdrawal records: page starts at 0, onRefresh resets it to 0 and onLoadMore
 * increments it, and each then calls initData to request that page. onList replaces the rows for
 * page 0 and appends them for later pages, toggling the no-more-data flag. onError steps page back
 * so that a failed page is requested again. onNetFinish ends both the dialog and the refresh
 * animation.
 */
package com.obrinex.android.ui.activity.agent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.basemodule.base.BaseActivity;
import com.hjq.toast.Toaster;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obrinex.android.R;
import com.obrinex.android.bean.agent.WithdrawBean;
import com.obrinex.android.databinding.ActivityWithdrawListBinding;
import com.obrinex.android.navigator.agent.WithdrawListNavigator;
import com.obrinex.android.ui.adapter.WithdrawRecordAdapter;
import com.obrinex.android.viewmodel.agent.WithdrawListViewModel;

import java.util.List;

@Route(path = "/agent/withdrawRecord")
public class WithdrawListActivity extends BaseActivity<WithdrawListViewModel, ActivityWithdrawListBinding> implements WithdrawListNavigator, OnRefreshLoadMoreListener {
    private WithdrawRecordAdapter mAdapter;
    /**
     * Zero-based page index; its default of 0 makes the first initData request page 0.
     */
    private int page;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_list;
    }

    @Override
    public void initView() {
        mbinding.layoutTitle.toolbarTitle.setText(getString(R.string.withdraw_record));
        mbinding.setModel(mviewmodel);
        mviewmodel.setNavigator(this);

        mAdapter = new WithdrawRecordAdapter();
        mbinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mbinding.rvList.setAdapter(mAdapter);
        mAdapter.setEmptyView(getEmptyView(mbinding.rvList));
        mbinding.refresh.setOnRefreshLoadMoreListener(this);

        // The placeholder stays until a non-empty page arrives.
        showEmptyView();
    }

    @Override
    public void initData() {
        showLoadingDialog();
        mviewmodel.agent_withdraw(page);
    }


    @Override
    public void onList(List<WithdrawBean> list) {
        // An empty page turns on no-more-data and keeps the current rows, except an empty page 0,
        // which clears them.
        if (list == null || list.size() == 0) {
            mbinding.refresh.setNoMoreData(true);
            if (page == 0) {
                mAdapter.setNewInstance(null);
            }
            return;
        }
        // A non-empty page turns load-more back on.
        mbinding.refresh.setNoMoreData(false);
        if (page == 0) {
            mAdapter.setNewInstance(list);
        } else {
            // For example, the rows of page 1 are added after the rows of page 0.
            mAdapter.addData(list);
        }
    }

    @Override
    public void onError(String msg) {
        Toaster.show(msg);
        // A failed page is asked for again by the next load-more.
        if (page > 0) {
            // The guard keeps page from going below 0. A failure on page 2 sets it back to 1, so
            // the next load-more asks for page 2 again.
            page--;
        }
    }

    @Override
    public void onClickContent(int clickPosition) {
    }

    @Override
    public void onClickTitle(int clickPosition) {
        // Any title code closes the screen.
        finish();
    }

    @Override
    public void onNetFinish() {
        hideLoadingDialog();
        finishRefreshLayout(mbinding.refresh);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raises page before the request; onError undoes this if the request fails.
        page++;
        initData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 0 makes onList replace the rows instead of appending to them.
        page = 0;
        initData();
    }
}
