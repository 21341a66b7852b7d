/*
 * A DialogFragment that shows a title and tabbed VipTimeoutFragment pages, one for each reward
 * plan in the app config, with a MagicIndicator strip bound to the pager. The type field chooses
 * the title text, and login state decides whether an extra first tab appears. onStart makes the
 * window transparent, centers it and sets it to 320 by 420 dp. The dialog is registered on
 * EventBus between onCreate and onDestroy, so a DisEvent closes it. show is overridden to add the
 * dialog at most once and to commit even after the activity has saved its state.
 */
package com.obrinex.android.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.obrinex.android.R;
import com.obrinex.android.bean.launch.AppConfigBean;
import com.obrinex.android.event.DisEvent;
import com.obrinex.android.manager.AppConfigManager;
import com.obrinex.android.manager.UserInfoManager;
import com.obrinex.android.ui.adapter.CollectAdapter;
import com.obrinex.android.ui.fragment.VipTimeoutFragment;
import com.obrinex.android.utils.ScreenDimenUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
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

public class VipTimeoutDialog extends DialogFragment {

    /**
     * Page fragments, kept parallel to mDataList by index.
     */
    private List<Fragment> fragments;
    private List<String> mDataList;
    private CommonNavigatorAdapter navigatorAdapter;
    /**
     * Chooses the title: 0 selects ex_time_out and any other value selects ex_time_out_1. It
     * defaults to 0.
     */
    private int type;

    /**
     * The no-arg constructor lets FragmentManager recreate the dialog; type is not stored in
     * arguments, so a recreated instance shows the type 0 title unless setType is called first.
     */
    public VipTimeoutDialog() {
    }

    public VipTimeoutDialog(int type) {
        this.type = type;
    }

    /**
     * Takes effect only if called before the view is created, because initView reads type once.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the returned view is attached by the fragment
        // machinery.
        View view = inflater.inflate(R.layout.pop_vip_timeout, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        final ViewPager viewpager = view.findViewById(R.id.viewpager);
        MagicIndicator magicIndicator = view.findViewById(R.id.magic_indicator);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(getString(type == 0 ? R.string.ex_time_out : R.string.ex_time_out_1));
        fragments = new ArrayList<>();
        mDataList = new ArrayList<>();
        // The config and its reward_plan must be non-null; each page takes one plan from it.
        AppConfigBean config = AppConfigManager.getInstance().getConfig();
        // Logged-out users get an extra first tab. Logged out, the titles are vip_time_3,
        // vip_time_4 and vip_time_5, with pages 1, 2 and 3. Logged in, the titles are vip_time_4
        // and vip_time_5, with pages 2 and 3.
        if (!UserInfoManager.getInstance().isLogin()) {
            mDataList.add(getContext().getString(R.string.vip_time_3));
            fragments.add(VipTimeoutFragment.newInstance(1, config.reward_plan.member));
        }
        mDataList.add(getContext().getString(R.string.vip_time_4));
        mDataList.add(getContext().getString(R.string.vip_time_5));
        fragments.add(VipTimeoutFragment.newInstance(2, config.reward_plan.vip));
        fragments.add(VipTimeoutFragment.newInstance(3, config.reward_plan.ad));

        // The child FragmentManager ties the pages' lifecycle to this dialog rather than to the
        // activity.
        CollectAdapter adapter = new CollectAdapter(getChildFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdapter(navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns zero tabs while the list is null; here it is filled before the adapter
                // is set.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.white80));
                // Normal and selected colors match, so only the indicator line marks the active
                // tab.
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.white80));
                simplePagerTitleView.setTextSize(16f);
                simplePagerTitleView.setIncludeFontPadding(false);
                simplePagerTitleView.setOnClickListener(view -> {
                    // Unlike the popups, this tab tap scrolls to the page with animation.
                    viewpager.setCurrentItem(index, true);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getContext().getResources().getColor(R.color.color_text_10));
                // The line is sized to the title's content width.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setRoundRadius(5);
                return indicator;
            }
        });
        magicIndicator.setNavigator(navigator);
        // Forwards pager scroll and selection to the indicator, so the line follows swipes.
        ViewPagerHelper.bind(magicIndicator, viewpager);
        // Keeps up to 3 pages on each side alive; with at most three tabs, no page is destroyed
        // while swiping.
        viewpager.setOffscreenPageLimit(3);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();//获取屏幕宽高
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        WindowManager.LayoutParams attrs = window.getAttributes();
        // Centers the window at 320 by 420 dp, converted to pixels for the device density.
        attrs.gravity = Gravity.CENTER;
        attrs.width = ScreenDimenUtil.dip2px(getContext(), 320);
        attrs.height = ScreenDimenUtil.dip2px(getContext(), 420);
        window.setAttributes(attrs);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime; onDestroy removes the registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDis(DisEvent event) {
        dismiss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        if (!this.isAdded()) {
            ft.add(this, tag);
        }
        ft.commitAllowingStateLoss();
    }
}
