/*
 * Shows the membership packages for one vip_type as a horizontal list, tracks which one is
 * selected, and starts a purchase or cancellation through MemViewModel. initData shows a loading
 * dialog and requests the packages. The packages arrive in onData, which selects the first one,
 * and the list's click listener moves the selection afterwards. Both paths update the subscribe
 * label and call changeUI for the price hint and buy button, then changeRight to post the
 * package's benefits on EventBus. mPosition is shared between these paths and onClickContent, so
 * purchase and notice actions stay ignored until a list has loaded.
 */
package com.obrinex.android.ui.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.basemodule.base.BaseFragment;
import com.android.basemodule.router.Router;
import com.android.basemodule.utils.Utils;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.obrinex.android.R;
import com.obrinex.android.bean.BaseResponse;
import com.obrinex.android.bean.mem.PayBean;
import com.obrinex.android.bean.mem.Privilege;
import com.obrinex.android.bean.mem.ProductBean;
import com.obrinex.android.bean.user.UserInfoBean;
import com.obrinex.android.databinding.FragmentMemVipBinding;
import com.obrinex.android.event.VipRightsEvent;
import com.obrinex.android.manager.UserInfoManager;
import com.obrinex.android.navigator.mem.MemberNavigator;
import com.obrinex.android.ui.adapter.MemberAdapter;
import com.obrinex.android.ui.dialog.MemSubPop;
import com.obrinex.android.ui.dialog.mine.PaywayPop;
import com.obrinex.android.viewmodel.mem.MemViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MemVipFragment extends BaseFragment<MemViewModel, FragmentMemVipBinding> implements MemberNavigator {

    private MemberAdapter mAdapter;
    /**
     * Selected package index; it stays -1 until onData gets a non-empty list, and the guards in
     * onClickContent depend on that.
     */
    private int mPosition = -1;
    /**
     * Read from the arguments in initView; sent with the package request and compared with the
     * account's user_is_vip in changeUI.
     */
    private int vip_type;

    /**
     * Fragment arguments are restored when Android recreates the fragment, so vip_type survives
     * that, unlike a constructor parameter.
     */
    public static MemVipFragment newInstance(int vip_type) {
        MemVipFragment fragment = new MemVipFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("vip_type", vip_type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // If the fragment was not built through newInstance, getArguments() returns null and this
        // line throws.
        vip_type = getArguments().getInt("vip_type");

        mbinding.setModel(mviewmodel);
        mviewmodel.setNavigator(this);

        mAdapter = new MemberAdapter();
        mbinding.rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mbinding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the already selected package does nothing, which skips a redundant full
            // refresh.
            if (mPosition == position) return;
            // Clears the flag on every item and sets it only at the tapped index, so exactly one
            // item shows as selected.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getItem(i).selected = i == position;
            }
            mPosition = position;
            mAdapter.notifyDataSetChanged();

            ProductBean bean = mAdapter.getItem(position);
            // A subscribe value of 0 hides the subscription label; any other value shows it.
            if (bean.subscribe == 0) {
                mbinding.tvSubscribe.setVisibility(View.GONE);
            } else {
                mbinding.tvSubscribe.setVisibility(View.VISIBLE);
            }
            changeUI(bean);
            changeRight(bean.benefit);
        });
    }

    @Override
    public void initData() {
        // The dialog is hidden in onNetFinish.
        showLoadingDialog();
        mviewmodel.member_package(vip_type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mem_vip;
    }

    @Override
    public boolean isFirst() {
        return false;
    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void onClickTitle(int viewId) {

    }


    @Override
    public void onNetFinish() {
        hideLoadingDialog();
    }

    @Override
    public void onClickContent(int viewId) {
        switch (viewId) {
            case 1:
                // changeUI selects tvBuy when the account already holds this package type at this
                // vip_type, so the same button cancels instead of buying.
                if (mbinding.tvBuy.isSelected()) {
                    showLoadingDialog();
                    mviewmodel.member_cancel();
                    break;
                }
                if (mPosition < 0) return;

                // The callback reads mAdapter.getItem(mPosition) when the user picks a pay way, so
                // the order uses whichever package is selected at that moment.
                PaywayPop pop = new PaywayPop(getContext(), mAdapter.getItem(mPosition).pay_type, bean -> {
                    showLoadingDialog();
                    mviewmodel.member_create(mAdapter.getItem(mPosition).id, bean.type);
                });
                new XPopup.Builder(getContext())
                        .isViewMode(true)
                        .asCustom(pop)
                        .show();
                break;
            case 2:
                if (mPosition < 0) return;
                String service_notice = mAdapter.getItem(mPosition).service_notice;
                // With no service notice for the package, no popup is shown.
                if (TextUtils.isEmpty(service_notice)) return;
                MemSubPop memSubPop = new MemSubPop(getContext(), service_notice);
                new XPopup.Builder(getContext())
                        .asCustom(memSubPop)
                        .show();
                break;
            case 3:
                // The login screen opens only when user data is cached and the user is not logged
                // in.
                if (!UserInfoManager.getInstance().isHasData()) return;
                if (UserInfoManager.getInstance().isLogin()) return;
                Router.start("/login/login");
                break;
        }
    }

    @Override
    public void onError(String error) {
        Toaster.show(error);
    }

    @Override
    public void onData(List<ProductBean> list) {
        // An empty or null list leaves the selection and every view unchanged.
        if (list == null || list.size() == 0) return;
        mPosition = 0;

        ProductBean item = list.get(0);
        // The flag is set before setNewInstance, so the first bind already shows the first item as
        // selected.
        item.selected = true;

        if (item.subscribe == 0) {
            mbinding.tvSubscribe.setVisibility(View.GONE);
        } else {
            mbinding.tvSubscribe.setVisibility(View.VISIBLE);
        }

        mAdapter.setNewInstance(list);
        changeRight(item.benefit);
        changeUI(item);
    }

    @Override
    public void onCancel(BaseResponse<String> data) {

    }

    @Override
    public void onCreateOrder(PayBean bean) {
        // On a null order nothing happens; otherwise the recharge screen opens along with the
        // order's third-party payment URL.
        if (bean == null) {
            return;
        }
        Router.start("/member/recharge");
        Utils.turn2Web(bean.order_third_pay_url, getContext());
    }

    private void changeUI(ProductBean bean) {
        UserInfoBean curAccount = UserInfoManager.getInstance().getCurAccount();
        String hint;
        // A user_is_vip of 1 shows a price hint and fixed time text and leaves tvBuy as it was.
        if (curAccount.user_is_vip == 1) {
            hint = getString(R.string.mem_hint_3, bean.pack_price);
            mbinding.tvTime.setText(getString(R.string.mem_hint_5));
        } else {
            boolean samePackType = curAccount.user_vip_type == bean.pack_type;
            // Example: vip_type 2, user_is_vip 2, and user_vip_type equal to pack_type 3 give the
            // name hint and a selected button in cancel mode. If vip_type were 1 instead, the
            // price hint would be used.
            if (samePackType && curAccount.user_is_vip == vip_type) {
                hint = getString(R.string.mem_hint_1, bean.pack_name);
            } else {
                if (vip_type == 1) {
                    hint = getString(R.string.mem_hint_4, bean.pack_price);
                } else {
                    hint = getString(R.string.mem_hint_2, bean.pack_name);
                }
            }
            mbinding.tvBuy.setSelected(samePackType && curAccount.user_is_vip == vip_type);
            mbinding.tvBuy.setText(getString(samePackType && curAccount.user_is_vip == vip_type ? R.string.btn_cancel : R.string.mem_buy3));
            // The expiration time goes into one of two string formats, chosen by the account's
            // subscribe flag.
            mbinding.tvTime.setText(getString(curAccount.subscribe ? R.string.mem_hint_7 : R.string.mem_hint_6, curAccount.user_vip_expiration_time));
        }
        // The hint goes through Html.fromHtml, so the string resources can carry markup.
        mbinding.tvPrice.setText(Html.fromHtml(hint));
    }

    /**
     * Posts the benefits on the default EventBus for any subscriber to show, since this fragment
     * has no view of its own for them.
     */
    private void changeRight(List<Privilege> list) {
        VipRightsEvent event = new VipRightsEvent();
        event.benefit = list;
        EventBus.getDefault().post(event);
    }

}
