/*
 * Lists server lines for the "param" type through LineViewModel, with keyword search and
 * pull-to-refresh. Requests go through mviewmodel.getLine(type, keyword, page), and results come
 * back through the LineNavigator callbacks: onLineList replaces the adapter data, and onNetFinish
 * clears both loading indicators. The initial load, the search popup and the refresh all share the
 * keyword and page fields. Tapping a line that has no IPv4 address opens a VIP-timeout dialog. Any
 * other tap makes it the single selected line and posts LineChangeEvent then DisEvent.
 */
package com.obrinex.android.ui.fragment.line;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.basemodule.base.BaseFragment;
import com.lxj.xpopup.XPopup;
import com.obrinex.android.R;
import com.obrinex.android.bean.server.LineBean;
import com.obrinex.android.databinding.FragmentLineBinding;
import com.obrinex.android.event.DisEvent;
import com.obrinex.android.event.LineChangeEvent;
import com.obrinex.android.navigator.line.LineNavigator;
import com.obrinex.android.ui.adapter.LineAdapter;
import com.obrinex.android.ui.dialog.EditTextPopup;
import com.obrinex.android.ui.dialog.VipTimeoutDialog;
import com.obrinex.android.viewmodel.line.LineViewModel;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class LineFragment extends BaseFragment<LineViewModel, FragmentLineBinding> implements LineNavigator {
    private String type;
    private LineAdapter mAdapter;
    /**
     * Page number sent with every request. Both search and refresh reset it to 1.
     */
    private int page = 1;
    private LineBean line;
    private String keyword;
    /**
     * Created lazily on the first blocked tap and reused afterwards.
     */
    private VipTimeoutDialog vipTimeoutDialog;


    public static LineFragment newInstance(String param) {
        LineFragment fragment = new LineFragment();
        Bundle args = new Bundle();
        args.putString("param", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isFirst() {
        return false;
    }

    @Override
    public void initView() {

        // The navigator must be set before initData issues the first request, or the list and
        // finish callbacks would have no target.
        mbinding.setModel(mviewmodel);
        mviewmodel.setNavigator(this);
        type = getArguments().getString("param");

        mAdapter = new LineAdapter();
        mbinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mbinding.rvList.setAdapter(mAdapter);
        mAdapter.setEmptyView(getEmptyView(mbinding.rvList));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LineBean item = mAdapter.getItem(position);
            // An empty server_ipv4 marks a line the user cannot use. The dialog opens and the
            // current selection and line stay unchanged.
            if (TextUtils.isEmpty(item.server_ipv4)) {
                showVipTimeoutPop();
                return;
            }
            // Clears every other item's flag, so at most one line is shown as selected, and
            // records the tapped bean in line.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if(i==position){
                    mAdapter.getItem(i).selected=true;
                    line=mAdapter.getItem(i);
                }else {
                    mAdapter.getItem(i).selected=false;
                }
            }
            mAdapter.notifyDataSetChanged();

            // The chosen bean is broadcast first. The DisEvent follows it.
            LineChangeEvent event = new LineChangeEvent(line);
            EventBus.getDefault().post(event);
            DisEvent disEvent = new DisEvent();
            EventBus.getDefault().post(disEvent);
        });

        mbinding.etSearch.setOnClickListener(view -> {
            EditTextPopup editTextPopup = new EditTextPopup(getContext(), mbinding.etSearch.getText().toString(), text -> {
                // Re-submitting the current keyword skips the request. The first search always
                // goes out, because keyword starts as null.
                if (TextUtils.equals(keyword, text)) {
                    return;
                }
                page = 1;
                keyword = text;
                showLoadingDialog();
                mviewmodel.getLine(type, keyword, page);
                // The visible field is updated only when a new search is actually sent.
                mbinding.etSearch.setText(text);

            });
            new XPopup.Builder(getContext())
                    .autoOpenSoftInput(true)
                    .asCustom(editTextPopup).show();
        });

        showEmptyView();

        mbinding.refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // Pulling to refresh drops any active search filter and reloads page 1. It shows no
            // loading dialog.
            keyword = null;
            mviewmodel.getLine(type, keyword, page);
        });
    }

    @Override
    public void initData() {
        // The first load uses a null keyword and page 1.
        showLoadingDialog();
        mviewmodel.getLine(type, keyword, page);
    }


    @Override
    public void getBundleData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_line;
    }

    @Override
    public void onClickContent(int pos) {
    }

    @Override
    public void onClickTitle(int type) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onLineList(List<LineBean> data) {
        // Replaces the whole list, so selection flags come only from the returned beans.
        mAdapter.setNewInstance(data);
    }

    @Override
    public void onNetFinish() {
        // Called for every request, so it clears both the dialog used by search and initial load
        // and the refresh spinner used by pull-to-refresh.
        hideLoadingDialog();
        finishRefreshLayout(mbinding.refresh);
    }

    private void showVipTimeoutPop() {
        if (vipTimeoutDialog == null) {
            vipTimeoutDialog = new VipTimeoutDialog();
        }
        // requireNonNull throws if the fragment is no longer attached. A destroyed activity skips
        // showing the dialog.
        if (Objects.requireNonNull(getActivity()).isDestroyed()) {
            return;
        }
        vipTimeoutDialog.show(getChildFragmentManager(), "AdMessageDialog");
    }

}
