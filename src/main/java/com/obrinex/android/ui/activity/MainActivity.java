/*
 * Hosts three tab fragments in one container and switches between them by showing and hiding.
 * initFragment creates all three but adds only the home one; the others are added the first time
 * chooseFragment selects them. Tab changes come from the bottom labels and from HomeUiEvent posts
 * over EventBus, and both go through chooseTvAndFragment, which updates the selected label and the
 * visible fragment and keeps mCurrent on the visible index. Startup may also show a notice popup
 * and an ad popup, and exiting needs a second back press within two seconds.
 */
package com.obrinex.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.basemodule.HomeUiEvent;
import com.android.basemodule.base.BaseActivity;
import com.google.android.ump.ConsentInformation;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.obrinex.android.R;
import com.obrinex.android.databinding.ActivityMainBinding;
import com.obrinex.android.manager.AppConfigManager;
import com.obrinex.android.ui.dialog.LiveActivePopup;
import com.obrinex.android.ui.dialog.NoticePop;
import com.obrinex.android.ui.fragment.HomeFragment;
import com.obrinex.android.ui.fragment.MemberFragmentV2;
import com.obrinex.android.ui.fragment.MineFragment;
import com.obrinex.android.viewmodel.MainViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/home/main")
public class MainActivity extends BaseActivity<MainViewModel, ActivityMainBinding> implements View.OnClickListener {
    /**
     * Indexes 0, 1 and 2 match the label list and the positions onClick passes for home, vip and
     * mine.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<TextView> mBottomTvList = new ArrayList<>();
    private FragmentManager mFragmentManager;
    /**
     * Starts at 0, the home fragment that initFragment adds and shows first.
     */
    private int mCurrent;
    private ConsentInformation consentInformation;
    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        initFragment();
    }

    @Override
    public void initData() {
        mviewmodel.userInfo();
    }

    private void initFragment() {
        mFragmentManager = getSupportFragmentManager();
        initBottomTv();
        HomeFragment homeFragment = HomeFragment.newInstance();
        // Only the home fragment is attached now; the other two wait until first selected.
        mFragmentManager.beginTransaction().add(R.id.fl_main, homeFragment).commitAllowingStateLoss();
        mFragmentList.clear();
        mFragmentList.add(homeFragment);
        mFragmentList.add(MemberFragmentV2.newInstance());
        mFragmentList.add(MineFragment.newInstance());
        mbinding.tvMainHome.setOnClickListener(this);
        mbinding.tvMainVip.setOnClickListener(this);
        mbinding.tvMainMine.setOnClickListener(this);
        // The config is read only once hasData reports it loaded; the two popups are checked
        // separately, so both may show at once.
        if(AppConfigManager.getInstance().hasData() && AppConfigManager.getInstance().getConfig().notice != null){
            NoticePop noticePop = new NoticePop(getActivity());
            new XPopup.Builder(getActivity()).isViewMode(true).asCustom(noticePop).show();
        }
        if(AppConfigManager.getInstance().hasData() && AppConfigManager.getInstance().getConfig().alertAd != null){
            LiveActivePopup liveActivityPopup = new LiveActivePopup(getActivity());
            new XPopup.Builder(getActivity()).isViewMode(true).asCustom(liveActivityPopup).show();
        }
    }

    private void initBottomTv() {
        mBottomTvList.clear();
        mBottomTvList.add(mbinding.tvMainHome);
        mBottomTvList.add(mbinding.tvMainVip);
        mBottomTvList.add(mbinding.tvMainMine);
        mbinding.tvMainHome.setSelected(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_main_home:
                chooseTvAndFragment(0);
                break;
            case R.id.tv_main_vip:
                chooseTvAndFragment(1);
                break;
            case R.id.tv_main_mine:
                chooseTvAndFragment(2);
                break;
            default:
                break;
        }
    }

    public void chooseTvAndFragment(int position) {
        // A position at or beyond the tab count is dropped, so neither the labels nor the
        // fragments change.
        if (position >= mBottomTvList.size()) {
            return;
        }
        chooseTv(position);
        chooseFragment(position);
    }

    private void chooseTv(int position) {
        for (int i = 0; i < mBottomTvList.size(); i++) {
            mBottomTvList.get(i).setSelected(i == position);
        }
    }

    private void chooseFragment(int position) {
        // Re-selecting the visible tab changes nothing here, though chooseTv has already refreshed
        // the labels.
        if (position == mCurrent) {
            return;
        }
        Fragment targetFragment = mFragmentList.get(position);
        Fragment current = mFragmentList.get(mCurrent);
        // A fragment is added only once; later switches just show it, so its instance and view are
        // kept while hidden.
        if (!targetFragment.isAdded()) {
            mFragmentManager.beginTransaction().add(R.id.fl_main, targetFragment).hide(current).commitAllowingStateLoss();
        } else {
            mFragmentManager.beginTransaction().show(targetFragment).hide(current).commitAllowingStateLoss();
        }
        mCurrent = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No fragment is restored on a recreate: initFragment adds the tabs afresh.
        super.onCreate(null);
        // Registering here and unregistering in onDestroy bound the time in which HomeUiEvent
        // posts can switch tabs.
        EventBus.getDefault().register(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接受首页底部tab点击切换
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeUIChange(HomeUiEvent event) {
        chooseTvAndFragment(event.position);
    }

    private long mExitTime = 0;

    @Override
    public void onBackPressed() {
        // With mExitTime at 0 the first press always shows the toast and records the time; a
        // second press 1500 ms later is under 2000 and exits, while one 2500 ms later only starts
        // a new window.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            Toaster.show(getString(R.string.again_exit));
            mExitTime = System.currentTimeMillis();
        } else {
            // Sends the user to the launcher before the normal back handling finishes this
            // activity.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            super.onBackPressed();
        }
    }
}
