/*
 * A message-center screen that fetches the user's whole message list in one call and shows it with
 * an empty-view fallback. Pull-to-refresh repeats the same request, and load-more is switched off,
 * so there is no paging. The view model reports through onMsgCenter, onError and onNetFinish, and
 * onNetFinish clears both the dialog and the refresh animation.
 */
package com.obrinex.android.ui.activity.msg;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.basemodule.base.BaseActivity;
import com.hjq.toast.Toaster;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obrinex.android.R;
import com.obrinex.android.bean.user.MsgBean;
import com.obrinex.android.databinding.ActivityMsgCenterBinding;
import com.obrinex.android.navigator.mine.MsgNavigator;
import com.obrinex.android.ui.adapter.MsgAdapter;
import com.obrinex.android.viewmodel.mine.MsgViewModel;

import java.util.List;

/**
 * [消息中心]
 */
@Route(path = "/my/msg")
public class MsgCenterActivity extends BaseActivity<MsgViewModel, ActivityMsgCenterBinding>
        implements MsgNavigator, OnRefreshLoadMoreListener {

    private MsgAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_center;
    }

    @Override
    public void initView() {
        mbinding.setModel(mviewmodel);
        mviewmodel.setNavigator(this);
        mbinding.layoutTitle.toolbarTitle.setText(getString(R.string.my_msg));

        mAdapter = new MsgAdapter();
        mbinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mbinding.rvList.setAdapter(mAdapter);
        // The adapter shows this empty view whenever it holds no items, which covers the period
        // before data arrives.
        mAdapter.setEmptyView(getEmptyView(mbinding.rvList));

        mbinding.refresh.setOnRefreshListener(this);
        // Load-more is disabled, which is why onLoadMore has an empty body.
        mbinding.refresh.setEnableLoadMore(false);
        showEmptyView();
    }

    @Override
    public void initData() {
        showLoadingDialog();
        mviewmodel.user_message_center();
    }

    @Override
    public void onClickTitle(int index) {
        finish();
    }

    @Override
    public void onClickContent(int index) {
    }

    @Override
    public void onMsgCenter(List<MsgBean> list) {
        // Only a non-empty list replaces the data. An empty or null response keeps whatever
        // entries were shown before.
        if (null != list && list.size() > 0) {
            mAdapter.setNewInstance(list);
        }
    }

    @Override
    public void onError(String msg) {
        Toaster.show(msg);
    }

    @Override
    public void onNetFinish() {
        hideLoadingDialog();
        finishRefreshLayout(mbinding.refresh);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh shows the dialog again and refetches the full list, not a single page.
        showLoadingDialog();
        mviewmodel.user_message_center();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }
}
