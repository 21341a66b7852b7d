/*
 * Shows the member page: account id, email, VIP status text and a tier icon from the current user
 * record. Below them are a two-page pager of MemVipFragment instances with a tab indicator and a
 * horizontal privilege list. User data comes from UserInfoManager when it is cached, otherwise
 * from the view model's userinfo() result. checkUserInfo runs from initView and from every
 * onResume, so initUI runs many times and guards its one-time pager setup. Privilege items arrive
 * later as a VipRightsEvent on the EventBus, and the view model calls back through the
 * MemberNavigator methods.
 */
package com.obrinex.android.ui.fragment;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.basemodule.base.BaseFragment;
import com.android.basemodule.router.Router;
import com.android.basemodule.utils.Utils;
import com.obrinex.android.R;
import com.obrinex.android.bean.BaseResponse;
import com.obrinex.android.bean.mem.PayBean;
import com.obrinex.android.bean.mem.ProductBean;
import com.obrinex.android.bean.user.UserInfoBean;
import com.obrinex.android.databinding.FragmentMemberV2Binding;
import com.obrinex.android.event.VipRightsEvent;
import com.obrinex.android.manager.UserInfoManager;
import com.obrinex.android.navigator.mem.MemberNavigator;
import com.obrinex.android.ui.adapter.CollectAdapter;
import com.obrinex.android.ui.adapter.MemberPrivilegeAdapter;
import com.obrinex.android.viewmodel.mem.MemViewModel;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberFragmentV2 extends BaseFragment<MemViewModel, FragmentMemberV2Binding> implements MemberNavigator {

    /**
     * Child pages for the pager; it is empty until the first initUI fills it, and its size also
     * serves as the flag that the pager is already built.
     */
    private List<Fragment> fragments;
    private CommonNavigatorAdapter navigatorAdapter;
    /**
     * Tab titles added in initView; their order must match the pages in fragments, because tab i
     * switches the pager to item i.
     */
    private List<String> mDataList;

    /**
     * Created only in the one-time part of initUI; onChange replaces its items.
     */
    private MemberPrivilegeAdapter mPrivilegeAdapter;

    public static MemberFragmentV2 newInstance() {
        return new MemberFragmentV2();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_member_v2;
    }

    /**
     * Uses the cached account when UserInfoManager holds one; otherwise it observes userinfo()
     * with this fragment as lifecycle owner, so initUI runs each time that source emits while the
     * fragment is active.
     */
    private void checkUserInfo() {
        if (UserInfoManager.getInstance().isHasData()) {
            initUI(UserInfoManager.getInstance().getCurAccount());
        } else {
            mviewmodel.userinfo().observe(this, this::initUI);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the user each time the fragment resumes, so status text and icon reflect
        // changes made elsewhere.
        checkUserInfo();
    }

    @Override
    public void initView() {
        mbinding.setModel(mviewmodel);
        mviewmodel.setNavigator(this);

        // Both lists must exist before checkUserInfo, because initUI reads fragments.size() and
        // the tab adapter reads mDataList.
        mDataList = new ArrayList<>();
        fragments = new ArrayList<>();
        mDataList.add(getContext().getString(R.string.vip_line));
        mDataList.add(getContext().getString(R.string.special_line));

        checkUserInfo();
    }

    /**
     * The text and icon are redrawn on every call; everything after the fragments size check runs
     * only on the first call.
     */
    private void initUI(UserInfoBean userInfoBean) {
        mbinding.tvAccountId.setText(getString(R.string.mem_acc, userInfoBean.id));
        mbinding.tvEmail.setText(getString(R.string.mem_email, userInfoBean.user_email));
        // A user_is_vip of 1 selects the plain VIP status and privilege strings; any other value
        // shows the expiration time formatted into mem_hint_6.
        if (userInfoBean.user_is_vip == 1) {
            mbinding.tvExpired.setText(getString(R.string.mem_vip_status));
            mbinding.tvPrivilege.setText(getString(R.string.mem_vip_privilege));
        } else {
            mbinding.tvExpired.setText(getString(R.string.mem_hint_6, userInfoBean.user_vip_expiration_time));
            mbinding.tvPrivilege.setText(getString(R.string.mem_vip_privilege2));
        }

        // Tier icon: user_vip_type 2, 3 and 4 give icon_vip_1, icon_vip_2 and icon_vip_3; any
        // other value, e.g. 0 or 1, keeps icon_vip_0.
        int drawId = R.mipmap.icon_vip_0;
        if (userInfoBean.user_vip_type == 2) {
            drawId = R.mipmap.icon_vip_1;
        } else if (userInfoBean.user_vip_type == 3) {
            drawId = R.mipmap.icon_vip_2;
        } else if (userInfoBean.user_vip_type == 4) {
            drawId = R.mipmap.icon_vip_3;
        }
        mbinding.ivVip.setImageResource(drawId);

        // When logged out, the email text set above is overwritten with the login prompt, which is
        // then underlined and marked selected.
        if (!UserInfoManager.getInstance().isLogin()) {
            mbinding.tvEmail.setText(getString(R.string.reg_login));
            mbinding.tvEmail.setSelected(true);
            // setFlags replaces the whole paint flag set and clears anti-aliasing, so the next
            // line turns it back on.
            mbinding.tvEmail.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            mbinding.tvEmail.getPaint().setAntiAlias(true);
        } else {
            mbinding.tvEmail.setSelected(false);
        }

        // Pages and indicator are only set up once
        if (fragments.size() > 0) return;

        // The arguments 1 and 3 go to the pages in tab order, so the first page sits under
        // vip_line and the second under special_line.
        fragments.add(MemVipFragment.newInstance(1));
        fragments.add(MemVipFragment.newInstance(3));
        mbinding.viewpager.setAdapter(new CollectAdapter(getChildFragmentManager(), fragments));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows mDataList, which holds two titles, matching the two pages.
                return null == mDataList ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(i));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.white80));
                // Normal and selected colors are equal, so only the line indicator marks the
                // current tab.
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.white80));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setIncludeFontPadding(false);
                // Tapping title i moves the pager to page i with animation.
                simplePagerTitleView.setOnClickListener(view -> mbinding.viewpager.setCurrentItem(i, true));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getContext().getResources().getColor(R.color.color_text_10));
                // MODE_WRAP_CONTENT makes the line as wide as the title text, and the radius
                // rounds its ends.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setRoundRadius(5.0F);
                return indicator;
            }
        });
        mbinding.magicIndicator.setNavigator(commonNavigator);
        // Links indicator and pager, so swiping moves the indicator and tab taps move the pages.
        ViewPagerHelper.bind(mbinding.magicIndicator, mbinding.viewpager);

        mPrivilegeAdapter = new MemberPrivilegeAdapter();
        // Privileges scroll horizontally; the list stays empty until a VipRightsEvent supplies
        // items.
        mbinding.rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mbinding.rvList.setAdapter(mPrivilegeAdapter);
    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isFirst() {
        return false;
    }

    @Override
    public void onData(List<ProductBean> data) {
        if (null == data || data.size() == 0) return;
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onCreateOrder(PayBean data) {
        // A null order stops here; otherwise the recharge route starts, then the order's
        // third-party pay URL goes to Utils.turn2Web.
        if (null == data) return;
        Router.start("/member/recharge");
        Utils.turn2Web(data.order_third_pay_url, getContext());
    }

    @Override
    public void onCancel(BaseResponse<String> data) {

    }

    @Override
    public void onClickTitle(int i) {
        // Every title tap opens the recharge record route, whatever the index.
        Router.start("/member/rechargeRecord");
    }

    @Override
    public void onClickContent(int id) {
        // Code 3 opens login only when user data is cached but the user is not logged in; without
        // cached data nothing happens.
        if (id == 3 && UserInfoManager.getInstance().isHasData() && !UserInfoManager.getInstance().isLogin()) {
            Router.start("/login/login");
        }
    }

    @Override
    public void onNetFinish() {
        hideLoadingDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and removed in onDestroy, so events arrive for the whole life of
        // the fragment object, across view recreation.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it changes adapter contents; the event's benefit list
     * replaces the adapter's previous items.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChange(VipRightsEvent event) {
        mPrivilegeAdapter.setNewInstance(event.benefit);
    }
}
