/*
 * A centered popup that always shows three tabbed VipTimeoutFragment pages, one for each reward
 * plan in the app config, with a MagicIndicator strip bound to the pager. All views and tabs are
 * built in onCreate, right after the popup registers on the default EventBus, and initPopupContent
 * adds nothing. A DisEvent closes the popup until onDestroy unregisters it. It reuses the
 * pop_vip_timeout layout, but unlike VipTimeoutDialog it sets no title, ignores login state, and
 * jumps to pages without animation.
 */
package com.obrinex.android.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.core.CenterPopupView;
import com.obrinex.android.R;
import com.obrinex.android.bean.launch.AppConfigBean;
import com.obrinex.android.event.DisEvent;
import com.obrinex.android.manager.AppConfigManager;
import com.obrinex.android.ui.adapter.CollectAdapter;
import com.obrinex.android.ui.fragment.VipTimeoutFragment;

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

public class VipTimeoutPop extends CenterPopupView {

    /**
     * Page fragments, kept parallel to mDataList by index.
     */
    private List<Fragment> fragments;
    private List<String> mDataList;
    private CommonNavigatorAdapter navigatorAdapter;

    public VipTimeoutPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Registration pairs with the unregister in onDestroy, so a DisEvent closes the popup for
        // its whole lifetime.
        EventBus.getDefault().register(this);
        // The cast requires a FragmentActivity context; any other context throws
        // ClassCastException.
        FragmentActivity context = (FragmentActivity) getContext();
        final ViewPager viewpager = findViewById(R.id.viewpager);
        MagicIndicator magicIndicator = findViewById(R.id.magic_indicator);
        fragments = new ArrayList<>();
        mDataList = new ArrayList<>();
        // All three titles are always added, regardless of login state.
        mDataList.add(getContext().getString(R.string.vip_time_3));
        mDataList.add(getContext().getString(R.string.vip_time_4));
        mDataList.add(getContext().getString(R.string.vip_time_5));
        // The config and its reward_plan must be non-null. Pages 1, 2 and 3 take the member, vip
        // and ad plans in that order, matching the three titles.
        AppConfigBean config = AppConfigManager.getInstance().getConfig();
        fragments.add(VipTimeoutFragment.newInstance(1, config.reward_plan.member));
        fragments.add(VipTimeoutFragment.newInstance(2, config.reward_plan.vip));
        fragments.add(VipTimeoutFragment.newInstance(3, config.reward_plan.ad));

        // A popup view has no child FragmentManager, so the pages are attached through the
        // activity's support manager.
        CollectAdapter adapter = new CollectAdapter(context.getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdapter(navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns zero tabs while the list is null; it is filled before the adapter is
                // set.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.white80));
                // Identical normal and selected colors leave the indicator line as the only mark
                // of the active tab.
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.white80));
                simplePagerTitleView.setTextSize(16f);
                simplePagerTitleView.setIncludeFontPadding(false);
                simplePagerTitleView.setOnClickListener(view -> {
                    // Jumps to the tapped page without the scroll animation.
                    viewpager.setCurrentItem(index, false);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getContext().getResources().getColor(R.color.color_text_10));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setRoundRadius(5);
                return indicator;
            }
        });
        magicIndicator.setNavigator(navigator);
        // Binding makes the indicator line follow pager swipes and selection.
        ViewPagerHelper.bind(magicIndicator, viewpager);
        // A limit of 6 is above the three pages, so every page stays alive once created.
        viewpager.setOffscreenPageLimit(6);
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
    protected void initPopupContent() {
        super.initPopupContent();

    }

    @Override
    protected int getImplLayoutId() {
        // Shares its layout with VipTimeoutDialog, so the layout must provide the viewpager and
        // magic_indicator ids used above.
        return R.layout.pop_vip_timeout;
    }
}
