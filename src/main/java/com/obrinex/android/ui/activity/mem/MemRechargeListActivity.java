/*
 * Lists the member's recharge records page by page, with pull-to-refresh and load-more. initData
 * shows the loading dialog and asks the view model for the current page. Results come back through
 * rechargeRecord or onError, and onNetFinish stops the refresh layout and closes the dialog. The
 * page field is shared state: onRefresh resets it to 1, onLoadMore increments it before asking,
 * and onError steps it back after a failed later page.
 */
package com.obrinex.android.ui.activity.mem;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.basemodule.base.BaseActivity;
import com.android.basemodule.router.Router;
import com.hjq.toast.Toaster;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obrinex.android.R;
import com.obrinex.android.bean.mem.RechargeListBean;
import com.obrinex.android.databinding.ActivityMemRechargeListBinding;
import com.obrinex.android.navigator.mem.MemRechargeListNavigator;
import com.obrinex.android.ui.adapter.RechargeRecordAdapter;
import com.obrinex.android.viewmodel.mem.MemRechargeListViewModel;

import java.util.List;

/**
 * description: 充值记录列表
 */
@Route(path = "/member/rechargeRecord")
public class MemRechargeListActivity extends BaseActivity<MemRechargeListViewModel, ActivityMemRechargeListBinding>
        implements MemRechargeListNavigator, OnRefreshLoadMoreListener {

    private RechargeRecordAdapter mAdapter;
    /**
     * Current page number, starting at 1; page 1 replaces the list and later pages append.
     * Example: two load-mores ask for pages 2 then 3.
     */
    private int page = 1;

    @Override
    public void initView() {
        mbinding.setModel(mviewmodel);
        mviewmodel.setNavigator(this);

        mbinding.layoutTitle.toolbarTitle.setText(getString(R.string.mem_recharge));
        mbinding.layoutTitle.titleMoreImage.setImageResource(R.mipmap.icon_mine_cs);
        mbinding.layoutTitle.titleMoreImage.setVisibility(View.VISIBLE);
        mbinding.refresh.setOnRefreshLoadMoreListener(this);

        mAdapter = new RechargeRecordAdapter();
        mbinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mbinding.rvList.setAdapter(mAdapter);
        // The empty view is attached before the first request, so a page-1 result of null leaves
        // the list showing it.
        mAdapter.setEmptyView(getEmptyView(mbinding.rvList));
        showEmptyView();
    }

    @Override
    public void initData() {
        showLoadingDialog();
        mviewmodel.memberRechargeRecord(page);
    }

    @Override
    public void rechargeRecord(List<RechargeListBean> list) {
        // A null or empty page marks the footer as having no more data. Items already shown stay,
        // unless it is page 1.
        if (list == null || list.size() == 0){
            mbinding.refresh.setNoMoreData(true);
            if (page == 1)
                mAdapter.setNewInstance(null);
        } else {
            // Data arrived, so the footer is allowed to load more again, even after an earlier
            // empty page set it to no-more.
            mbinding.refresh.setNoMoreData(false);
            // On page 1 the whole list is replaced, so a refresh drops stale rows; later pages add
            // to the end.
            if (page == 1)
                mAdapter.setNewInstance(list);
            else
                mAdapter.addData(list);
        }
    }

    @Override
    public void onError(String error) {
        Toaster.show(error);
        // A failed page is asked for again by the next load-more.
        if (page > 1)
            page--;
    }

    @Override
    public void onClickTitle(int type) {
        switch (type) {
            // 99 closes the screen and 97 opens the feedback route; any other type does nothing.
            case 99:
                finish();
                break;
            case 97:
                //跳转到意见反馈
                Router.start("/my/feedback");
                break;
        }
    }

    @Override
    public void onClickContent(int type) {

    }

    @Override
    public void onNetFinish() {
        // Called when a request ends, so the refresh header or footer stops animating and the
        // loading dialog closes.
        finishRefreshLayout(mbinding.refresh);
        hideLoadingDialog();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is incremented first so initData asks for the next page. If that page fails,
        // onError undoes the step; for example, page 3 failing puts page back to 2.
        page++;
        initData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 makes the next result replace the list instead of appending to it.
        page = 1;
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mem_recharge_list;
    }
}
