/*
 * Shows the agent's income records: initData shows a loading dialog and requests the income
 * detail, and onIncomeList puts a non-empty result into the adapter. onNetFinish hides the dialog
 * and ends the refresh animation. The request takes no page. The refresh and load-more gestures
 * request nothing and only call onNetFinish to stop the animation.
 */
package com.obrinex.android.ui.activity.agent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.basemodule.base.BaseActivity;
import com.hjq.toast.Toaster;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obrinex.android.R;
import com.obrinex.android.bean.agent.IncomeBean;
import com.obrinex.android.databinding.ActivityLedgerBinding;
import com.obrinex.android.navigator.agent.LedgerNavigator;
import com.obrinex.android.ui.adapter.LedgerAdapter;
import com.obrinex.android.viewmodel.agent.LedgerViewModel;

import java.util.List;

@Route(path = "/agent/incomeDetail")
public class LedgerActivity extends BaseActivity<LedgerViewModel, ActivityLedgerBinding> implements LedgerNavigator, OnRefreshLoadMoreListener {

    private LedgerAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ledger;
    }

    @Override
    public void initView() {
        mbinding.setModel(mviewmodel);
        mviewmodel.setNavigator(this);
        mbinding.layoutTitle.toolbarTitle.setText(getString(R.string.agent_income));
        mbinding.refresh.setOnRefreshLoadMoreListener(this);

        mAdapter = new LedgerAdapter();
        mbinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mbinding.rvList.setAdapter(mAdapter);
        mAdapter.setEmptyView(getEmptyView(mbinding.rvList));
        // The empty placeholder stays until records arrive.
        showEmptyView();
    }

    @Override
    public void onClickContent(int clickPosition) {

    }

    @Override
    public void initData() {
        showLoadingDialog();
        mviewmodel.agent_income_detail();
    }

    @Override
    public void onError(String msg) {
        Toaster.show(msg);
    }

    @Override
    public void onIncomeList(List<IncomeBean> records) {
        // A null or empty result keeps whatever is already shown, which is the empty view on the
        // first load.
        if (records == null || records.size() <= 0) return;
        mAdapter.setNewInstance(records);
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
        // Ends the gesture at once without fetching more rows.
        onNetFinish();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh behaves the same way: no new request is made and the rows stay as they are.
        onNetFinish();
    }
}
