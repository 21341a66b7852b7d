/*
 * Lists the agent's bank cards and lets one be picked and returned to the caller. Tapping a row
 * marks it as the only selected card and records its index in mPostion. Tapping a row's delete
 * icon requests deletion by card id, and the title's more action opens a popup for adding a card.
 * Each list result replaces the adapter data and clears the selection. onClickContent puts the
 * selected BankCardBean under "card" in the result intent and finishes. Load-more is turned off,
 * and nothing here raises page above 1.
 */
package com.obrinex.android.ui.activity.agent;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.basemodule.base.BaseActivity;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obrinex.android.R;
import com.obrinex.android.bean.CommonResultBean;
import com.obrinex.android.bean.agent.BankCardBean;
import com.obrinex.android.databinding.ActivityBankCardBinding;
import com.obrinex.android.navigator.agent.BankCardNavigator;
import com.obrinex.android.ui.adapter.BankcardAdapter;
import com.obrinex.android.ui.dialog.AddCardPop;
import com.obrinex.android.viewmodel.agent.BankCardViewModel;

import java.util.List;

@Route(path = "/agent/bankList")
public class BankCardActivity extends BaseActivity<BankCardViewModel, ActivityBankCardBinding> implements BankCardNavigator, OnRefreshLoadMoreListener {
    /**
     * Adapter created in initView and read by the click listeners and by onClickContent.
     */
    private BankcardAdapter mAdapter;
    /**
     * Page number sent with each list request; it is only ever set to 1.
     */
    private int page = 1;
    /**
     * Index of the selected row, or -1 when none; onClickContent refuses to return a card while it
     * is -1.
     */
    private int mPostion = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_card;
    }

    @Override
    public void initView() {
        mbinding.setModel(mviewmodel);
        mviewmodel.setNavigator(this);

        mbinding.layoutTitle.toolbarTitle.setText(getString(R.string.bank_card_list));
        mbinding.layoutTitle.titleMore.setText(getString(R.string.bank_add_card));

        mbinding.refresh.setEnableLoadMore(false);
        mAdapter = new BankcardAdapter();
        mbinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mbinding.rvList.setAdapter(mAdapter);
        mAdapter.setEmptyView(getEmptyView(mbinding.rvList));

        // Only taps on the delete icon reach the child-click listener below; other taps on a row
        // go to the item listener.
        mAdapter.addChildClickViewIds(R.id.iv_del);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the row that is already selected does nothing. Otherwise each item's
            // selected flag is rewritten, so for a tap on index 2 of 4 only item 2 is true, and
            // the whole list is redrawn.
            if (mPostion == position) return;
            mPostion = position;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                BankCardBean item = mAdapter.getItem(i);
                item.selected = i == position;
            }
            mAdapter.notifyDataSetChanged();
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Sends the tapped card's id for deletion while the loading dialog is shown.
            BankCardBean item = mAdapter.getItem(position);
            showLoadingDialog();
            mviewmodel.agent_del_bank_card(item.id);
        });

    }

    @Override
    public void initData() {
        showLoadingDialog();
        mviewmodel.agent_bank_list(page);
    }


    @Override
    public void onError(String msg) {
        Toaster.show(msg);
    }

    @Override
    public void onAddCard(CommonResultBean resultBean) {
        Toaster.show(resultBean.message);
        // After an add, the list is cleared, with its selection, and page 1 is reloaded so the new
        // card shows.
        mAdapter.getData().clear();
        mPostion = -1;
        page = 1;
        mviewmodel.agent_bank_list(page);
    }

    @Override
    public void onCardList(List<BankCardBean> cardList) {
        // A reloaded list comes with nothing selected.
        mPostion = -1;
        mAdapter.setNewInstance(cardList);
    }

    @Override
    public void onClickTitle(int clickPosition) {
        switch (clickPosition) {
            case 99:
                finish();
                break;
            case 98:
                // The popup hands back name, card and sec, which are passed unchanged to the add
                // request behind the loading dialog.
                AddCardPop pop = new AddCardPop(getActivity(), (name, card, sec) -> {
                    showLoadingDialog();
                    mviewmodel.agent_add_bank_card(name, card, sec);
                });
                new XPopup.Builder(getActivity()).asCustom(pop).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onNetFinish() {
        hideLoadingDialog();
        // Both the loading dialog and any refresh animation are ended each time a request
        // finishes.
        finishRefreshLayout(mbinding.refresh);
    }

    @Override
    public void onClickContent(int clickPosition) {
        // With no selection (mPostion is -1) a prompt is shown and the screen stays open.
        if (mAdapter == null || mPostion == -1) {
            Toaster.show(getString(R.string.agent_account));
            return;
        }
        Intent intent = new Intent();
        // WithdrawActivity reads this same "card" key with getSerializableExtra.
        intent.putExtra("card", mAdapter.getItem(mPostion));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh reloads page 1 through initData, which shows the loading dialog again.
        page = 1;
        initData();
    }
}
