/*
 * A bottom sheet with two tabs, each holding a LineFragment page in a ViewPager, with a
 * MagicIndicator title strip bound to that pager. initPopupContent builds the title list and the
 * fragment list in the same order, so the title at index i belongs to the page at index i. The
 * popup is registered on the default EventBus from onCreate until onDestroy, so a posted DisEvent
 * closes it, and the back button closes it as well. Its height is capped at 85% of the screen.
 */
package com.obrinex.android.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.obrinex.android.R;
import com.obrinex.android.event.DisEvent;
import com.obrinex.android.ui.adapter.CollectAdapter;
import com.obrinex.android.ui.fragment.line.LineFragment;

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

public class LinePop2 extends BottomPopupView {

    /**
     * Page fragments, kept parallel to mDataList, so both lists must be filled in the same order.
     */
    private List<Fragment> fragments;
    private List<String> mDataList;
    private CommonNavigatorAdapter navigatorAdapter;

    public LinePop2(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // While registered, any DisEvent posted on the default bus closes this popup; onDestroy
        // removes the registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so dismiss runs on the UI thread even when the event is posted
     * from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDis(DisEvent event) {
        dismiss();
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // The cast requires the popup to be created with a FragmentActivity context; any other
        // context throws ClassCastException here.
        FragmentActivity context = (FragmentActivity) getContext();
        final ViewPager viewpager = findViewById(R.id.viewpager);
        MagicIndicator magicIndicator = findViewById(R.id.magic_indicator);
        fragments = new ArrayList<>();
        mDataList = new ArrayList<>();
        mDataList.add(getContext().getString(R.string.vip_line));
        mDataList.add(getContext().getString(R.string.special_line));

        // Each page gets a string argument: "1" for the first tab and "3" for the second, matched
        // to the two titles above by position.
        fragments.add(LineFragment.newInstance("1"));
        fragments.add(LineFragment.newInstance("3"));

        // A popup view has no child FragmentManager, so the pages are attached through the hosting
        // activity's support manager.
        CollectAdapter adapter = new CollectAdapter(context.getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdapter(navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns zero tabs while the list is null; here the list is filled before the
                // navigator adapter is set.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.white80));
                // Normal and selected colors are the same, so only the indicator line shows which
                // tab is active.
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.white80));
                simplePagerTitleView.setTextSize(16f);
                simplePagerTitleView.setIncludeFontPadding(false);
                simplePagerTitleView.setOnClickListener(view -> {
                    // Jumps straight to the tapped page without the scroll animation.
                    viewpager.setCurrentItem(index, false);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getContext().getResources().getColor(R.color.color_text_10));
                // MODE_WRAP_CONTENT sizes the line to the title's content width rather than to the
                // full tab width.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setRoundRadius(5);
                return indicator;
            }
        });
        magicIndicator.setNavigator(navigator);
        // Binding forwards the ViewPager's scroll and selection callbacks to the indicator, so the
        // line follows swipes.
        ViewPagerHelper.bind(magicIndicator, viewpager);
        findViewById(R.id.iv_back).setOnClickListener(view -> dismiss());
    }


    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 85% of screen height; for example, a 2000 px screen gives (int)(2000 *
        // 0.85) = 1700 px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .85f);
    }


    @Override
    protected int getImplLayoutId() {
        // The layout must contain viewpager, magic_indicator and iv_back, or the findViewById
        // calls above return null.
        return R.layout.pop_line2;
    }
}
