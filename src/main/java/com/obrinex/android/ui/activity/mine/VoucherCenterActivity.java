/*
 * Shows two voucher lists in a ViewPager, one VoucherFragment created with "1" and one with "2",
 * under a MagicIndicator tab strip bound to the pager. The tab strip takes its count and labels
 * from mDataList through the CommonNavigatorAdapter, and tapping a tab jumps the pager to that
 * index. The toolbar's extra text action opens an InputVoucherPop, which is created once, reused,
 * and shown only when it is not already visible.
 */
package com.obrinex.android.ui.activity.mine;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.android.basemodule.base.BaseActivity;
import com.android.basemodule.navigator.BaseNavigator;
import com.android.basemodule.viewmodel.NoViewModel;
import com.lxj.xpopup.XPopup;
import com.obrinex.android.R;
import com.obrinex.android.databinding.ActivityVoucherBinding;
import com.obrinex.android.ui.adapter.CollectAdapter;
import com.obrinex.android.ui.dialog.mine.InputVoucherPop;
import com.obrinex.android.ui.fragment.mine.VoucherFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class VoucherCenterActivity extends BaseActivity<NoViewModel, ActivityVoucherBinding>
        implements BaseNavigator {

    /**
     * Created on the first request to open it, then reused for every later open.
     */
    private InputVoucherPop pop;
    /**
     * Pages in order; position i in this list is pager position i.
     */
    private List<Fragment> fragments;
    /**
     * Tab labels read by the navigator adapter; its size is the tab count, and entry i labels tab
     * i.
     */
    private List<String> mDataList;

    private CommonNavigatorAdapter navigatorAdapter;

    @Override
    public void initView() {
        mbinding.layoutTitle.toolbarTitle.setText(getString(R.string.my_code));

        mbinding.layoutTitle.titleMore.setVisibility(View.VISIBLE);
        mbinding.layoutTitle.titleMore.setText(getString(R.string.v_input));

        mbinding.setModel(mviewmodel);
        mviewmodel.setNavigator(this);

        fragments = new ArrayList<>();
        mDataList = new ArrayList<>();

        fragments.add(VoucherFragment.newInstance("1"));
        fragments.add(VoucherFragment.newInstance("2"));

        // CollectAdapter serves the fragments list to the pager through the support
        // FragmentManager.
        CollectAdapter collectAdapter = new CollectAdapter(getSupportFragmentManager(), fragments);
        mbinding.viewpager.setAdapter(collectAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Null-safe count: a missing list gives zero tabs.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // Labels are looked up by the same index the pager uses, so mDataList must be in
                // the same order as fragments.
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.white80));
                // Normal and selected colors are equal, so the current tab is marked only by the
                // line indicator.
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.white80));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setIncludeFontPadding(false);

                simplePagerTitleView.setOnClickListener(v ->  {
                    // false jumps straight to the page without the scroll animation.
                    mbinding.viewpager.setCurrentItem(index, false);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#ffffff"));
                // MODE_WRAP_CONTENT sizes the underline to the title text width rather than the
                // full tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setRoundRadius(5);
                return indicator;
            }
        });
        mbinding.magicIndicator.setNavigator(commonNavigator);
        // Binding passes the pager's scroll and page-change events to the indicator, so swiping
        // moves the underline as well as tapping.
        ViewPagerHelper.bind(mbinding.magicIndicator, mbinding.viewpager);

    }

    @Override
    public void onClickTitle(int type) {
        switch (type) {
            // 99 closes the screen and 98 opens the voucher code input; other types do nothing.
            case 99:
                finish();
                break;
            case 98:
                //打开输入口令弹窗
                if (pop == null){
                    pop = new InputVoucherPop(getActivity());
                }
                // isShow guards against stacking a second copy of the same pop while it is already
                // open.
                if (!pop.isShow()){
                    new XPopup.Builder(getActivity())
                            .asCustom(pop)
                            .show();
                }
                break;
        }
    }

    @Override
    public void onClickContent(int type) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_voucher;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onNetFinish() {

    }
}
