/*
 * Bottom-anchored dialog fragment that shows up to two tabs of server lines, chosen by the app
 * config's line_show list. A "Vip" entry adds a LineFragment of type "1", and an "Exclusive" entry
 * adds one of type "3". Titles and fragments are appended together, so index i in each list is the
 * same tab, and a MagicIndicator bound to the ViewPager shows the titles. onStart sizes the window
 * to full width and 85% of the screen height. The fragment is registered on EventBus for its whole
 * life and closes itself when a DisEvent arrives.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.util.XPopupUtils;
import com.obrinex.android.R;
import com.obrinex.android.bean.launch.AppConfigBean;
import com.obrinex.android.event.DisEvent;
import com.obrinex.android.manager.AppConfigManager;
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

public class LineDialog extends DialogFragment {

    /**
     * Tab titles, kept in the same order as fragments and read by the navigator adapter for its
     * count and labels.
     */
    private List<String> mDataList;
    private List<Fragment> fragments;
    private CommonNavigatorAdapter navigatorAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pop_line2, container, false);
        initView(view);
        return view;
    }



    private void initView(View view) {
        ViewPager viewpager = view.findViewById(R.id.viewpager);
        MagicIndicator magicIndicator = view.findViewById(R.id.magic_indicator);
        fragments = new ArrayList<>();
        mDataList = new ArrayList<>();
        AppConfigBean config = AppConfigManager.getInstance().getConfig();
        // With a missing or empty line_show list the method returns here, so the pager gets no
        // adapter, the indicator no navigator and the back button no listener.
        if (config.line_show == null || config.line_show.size() == 0) return;

        // With both entries present, Vip is always tab 0 and Exclusive tab 1; with only Exclusive,
        // it becomes tab 0.
        if (config.line_show.contains("Vip")) {
            mDataList.add(getContext().getString(R.string.vip_line));
            fragments.add(LineFragment.newInstance("1"));
        }
        if (config.line_show.contains("Exclusive")) {
            mDataList.add(getContext().getString(R.string.special_line));
            fragments.add(LineFragment.newInstance("3"));
        }
        CollectAdapter collectAdapter = new CollectAdapter(getChildFragmentManager(), fragments);
        viewpager.setAdapter(collectAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 if the list is null, so the navigator then draws no titles.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                // Normal and selected colors are the same, so the selected tab is told apart only
                // by the indicator line.
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.white80));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.white80));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setIncludeFontPadding(false);
                // Passing false switches to the tab's page without the sliding animation.
                simplePagerTitleView.setOnClickListener(v -> viewpager.setCurrentItem(index, false));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getContext().getResources().getColor(R.color.color_text_10));
                // MODE_WRAP_CONTENT makes the underline as wide as the title text rather than the
                // whole tab cell.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setRoundRadius(5);
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewpager);
        view.findViewById(R.id.iv_back).setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics d = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(d);
        WindowManager.LayoutParams params = window.getAttributes();
        // Window attributes are set in onStart because the dialog's window exists by then; gravity
        // BOTTOM pins the dialog to the screen's lower edge.
        params.gravity = Gravity.BOTTOM;
        params.width = XPopupUtils.getScreenWidth(getContext());
        // Example: a 2000 px screen height gives a dialog height of (int)(2000 * 0.85) = 1700 px.
        params.height = (int) (XPopupUtils.getScreenHeight(getContext()) * 0.85f);
        window.setAttributes(params);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onDis receives DisEvent over the
        // fragment's whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        if (!this.isAdded()) {
            ft.add(this, tag);
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where dismiss must run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDis(DisEvent event){
        dismiss();
    }

}
