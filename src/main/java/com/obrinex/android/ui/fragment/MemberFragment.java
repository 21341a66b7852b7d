/*
 * Member centre screen with an account header (id, email or login prompt, VIP status text and
 * icon) over a horizontal package list and a three-column grid showing the selected package's
 * privileges. checkUserInfo runs in initView and again in every onResume. It fills the header from
 * the UserInfoManager cache, or from the view model's userinfo LiveData when nothing is cached.
 * The packages arrive in onData, which selects the first one, and the list's click listener moves
 * the selection. Both paths set the price, type and privilege grid. mPosition holds the selected
 * index used by onClickContent to buy or to show the service notice.
 */
package com.obrinex.android.ui.fragment;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.basemodule.base.BaseFragment;
import com.android.basemodule.router.Router;
import com.android.basemodule.utils.Utils;
import com.lxj.xpopup.XPopup;
import com.obrinex.android.R;
import com.obrinex.android.bean.BaseResponse;
import com.obrinex.android.bean.mem.PayBean;
import com.obrinex.android.bean.mem.ProductBean;
import com.obrinex.android.bean.user.UserInfoBean;
import com.obrinex.android.databinding.FragmentMemberBinding;
import com.obrinex.android.manager.UserInfoManager;
import com.obrinex.android.navigator.mem.MemberNavigator;
import com.obrinex.android.ui.adapter.MemberAdapter;
import com.obrinex.android.ui.adapter.MemberPrivilegeAdapter;
import com.obrinex.android.ui.dialog.MemSubPop;
import com.obrinex.android.ui.dialog.mine.PaywayPop;
import com.obrinex.android.viewmodel.mem.MemViewModel;

import java.util.List;

public class MemberFragment extends BaseFragment<MemViewModel, FragmentMemberBinding> implements MemberNavigator {

    private MemberAdapter mAdapter;
    private MemberPrivilegeAdapter mPrivilegeAdapter;
    /**
     * It stays -1 until onData gets a non-empty list; onClickContent ignores buy and notice clicks
     * while it is negative.
     */
    private int mPosition = -1;

    public static MemberFragment newInstance() {
        return new MemberFragment();
    }

    /**
     * Each call made without cached data registers another observer on the LiveData returned by
     * userinfo(), bound to this fragment's lifecycle.
     */
    private void checkUserInfo() {
        if (!UserInfoManager.getInstance().isHasData()) {
            mviewmodel.userinfo().observe(this, this::initUI);
        } else {
            initUI(UserInfoManager.getInstance().getCurAccount());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so login or VIP changes made elsewhere reach the
        // header.
        checkUserInfo();
    }

    @Override
    public void initView() {
        mbinding.setModel(mviewmodel);
        mviewmodel.setNavigator(this);

        checkUserInfo();

        mAdapter = new MemberAdapter();
        mPrivilegeAdapter = new MemberPrivilegeAdapter();
        mbinding.rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mbinding.rvList.setAdapter(mAdapter);
        mbinding.rvPrivilegeList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mbinding.rvPrivilegeList.setAdapter(mPrivilegeAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reselecting the current package returns early. Otherwise only the tapped item keeps
            // its selected flag, and the price, type and privilege grid switch to that package.
            if (mPosition == position) return;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getItem(i).selected = i == position;
            }
            mPosition = position;
            mAdapter.notifyDataSetChanged();

            ProductBean bean = mAdapter.getItem(position);
            if (bean.subscribe == 0) {
                mbinding.tvSubscribe.setVisibility(View.GONE);
            } else {
                mbinding.tvSubscribe.setVisibility(View.VISIBLE);
            }
            // The price is built by plain concatenation, e.g. a pack_price of 9.99 gives the
            // mem_pay text followed by "9.99$".
            mbinding.tvPrice.setText(getString(R.string.mem_pay) + bean.pack_price + "$");
            mbinding.tvType.setText(getString(R.string.mem_open) + bean.pack_name);
            mPrivilegeAdapter.setNewInstance(bean.benefit);
        });
    }

    private void initUI(UserInfoBean bean) {
        mbinding.tvAccountId.setText(getString(R.string.mem_acc, bean.id));
        mbinding.tvEmail.setText(getString(R.string.mem_email, bean.user_email));
        // VIP users see fixed status text. Everyone else sees the raw expiration time string.
        if (bean.user_is_vip == 1) {
            mbinding.tvExpired.setText(getString(R.string.mem_vip_status));
            mbinding.tvPrivilege.setText(getString(R.string.mem_vip_privilege));
        } else {
            mbinding.tvExpired.setText(bean.user_vip_expiration_time);
            mbinding.tvPrivilege.setText(getString(R.string.mem_vip_privilege2));
        }
        int vipIcon;
        // Maps user_vip_type to an icon: 2, 3 and 4 give icon_vip_1, icon_vip_2 and icon_vip_3,
        // and any other value gives icon_vip_0, so a type of 3 shows icon_vip_2.
        if (bean.user_vip_type == 2) {
            vipIcon = R.mipmap.icon_vip_1;
        } else if (bean.user_vip_type == 3) {
            vipIcon = R.mipmap.icon_vip_2;
        } else if (bean.user_vip_type == 4) {
            vipIcon = R.mipmap.icon_vip_3;
        } else {
            vipIcon = R.mipmap.icon_vip_0;
        }
        mbinding.ivVip.setImageResource(vipIcon);

        // When logged out, this overwrites the email set above with the login prompt, underlined
        // and selected.
        if (!UserInfoManager.getInstance().isLogin()) {
            mbinding.tvEmail.setText(getString(R.string.reg_login));
            mbinding.tvEmail.setSelected(true);
            mbinding.tvEmail.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            // Paint.setFlags replaces the whole flag set, so anti-aliasing has to be turned back
            // on after the underline is set.
            mbinding.tvEmail.getPaint().setAntiAlias(true);
        } else {
            mbinding.tvEmail.setSelected(false);
        }
    }

    @Override
    public void initData() {
        // No package request is made here; the dialog is hidden when onNetFinish arrives.
        showLoadingDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_member;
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
        // Every title click opens the recharge record screen, whatever viewId it carries.
        Router.start("/member/rechargeRecord");
    }

    @Override
    public void onNetFinish() {
        hideLoadingDialog();
    }

    @Override
    public void onClickContent(int viewId) {
        switch (viewId) {
            case 1:
                if (mPosition < 0) return;
                // The callback reads the selection when a pay way is picked, then creates an order
                // with that package's id and the chosen pay type.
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
                // With no service notice, no popup is shown.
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

    }

    @Override
    public void onData(List<ProductBean> list) {
        // An empty or null list leaves the selection and every view unchanged.
        if (list == null || list.size() == 0) return;
        mPosition = 0;

        ProductBean item = list.get(0);
        // The flag is set before setNewInstance, so the first bind already shows the first package
        // as selected.
        item.selected = true;

        if (item.subscribe == 0) {
            mbinding.tvSubscribe.setVisibility(View.GONE);
        } else {
            mbinding.tvSubscribe.setVisibility(View.VISIBLE);
        }

        mAdapter.setNewInstance(list);
        mPrivilegeAdapter.setNewInstance(item.benefit);
        mbinding.tvPrice.setText(getString(R.string.mem_pay) + item.pack_price + "$");
        mbinding.tvType.setText(getString(R.string.mem_open) + item.pack_name);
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
}
