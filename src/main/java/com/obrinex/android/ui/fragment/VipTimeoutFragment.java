/*
 * Shows a VIP-expiry prompt: a vertical list of text lines, a two-column grid of selectable ad
 * options, and a single button whose label and action depend on the "type" argument. The
 * newInstance factories pack the bean and type into the arguments, and initView reads them back,
 * picks the current ad option, and wires both adapters. The grid keeps exactly one option selected
 * in the shared item field. The button handler reads that field in ad mode, and every branch ends
 * by posting a DisEvent after its own action.
 */
package com.obrinex.android.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.basemodule.HomeUiEvent;
import com.android.basemodule.base.BaseFragment;
import com.android.basemodule.router.Router;
import com.android.basemodule.viewmodel.NoViewModel;
import com.obrinex.android.R;
import com.obrinex.android.bean.launch.AdBean;
import com.obrinex.android.bean.launch.VipTimeoutDataBean;
import com.obrinex.android.databinding.FragmentVipTimeoutBinding;
import com.obrinex.android.event.DisEvent;
import com.obrinex.android.event.WatchAdEvent;
import com.obrinex.android.ui.adapter.VipTimeoutAdapter;
import com.obrinex.android.ui.adapter.VipTimeoutAdapter2;

import org.greenrobot.eventbus.EventBus;

public class VipTimeoutFragment extends BaseFragment<NoViewModel, FragmentVipTimeoutBinding> {
    private int type;
    private int clickType;
    private VipTimeoutDataBean data;
    private VipTimeoutAdapter2 adAdapter;
    private VipTimeoutAdapter textAdapter;

    private AdBean item;

    /**
     * Builds the fragment with only the bean and type in its arguments, so any "clickType" lookup
     * would get the Bundle default.
     */
    public static VipTimeoutFragment newInstance(int type, VipTimeoutDataBean data) {
        VipTimeoutFragment fragment = new VipTimeoutFragment();
        Bundle args = new Bundle();
        args.putSerializable("bean", data);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the two-argument factory, but also stores clickType under "clickType".
     */
    public static VipTimeoutFragment newInstance(int clickType, int type, VipTimeoutDataBean data) {
        VipTimeoutFragment fragment = new VipTimeoutFragment();
        Bundle args = new Bundle();
        args.putSerializable("bean", data);
        args.putInt("type", type);
        args.putInt("clickType", clickType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isFirst() {
        return false;
    }

    @Override
    public void initView() {

        // Expects arguments set by newInstance. With a null bean, the method returns before any
        // adapter or click listener is attached.
        data = (VipTimeoutDataBean) getArguments().getSerializable("bean");
        type = getArguments().getInt("type");
        if (data == null) {
            return;
        }
        if (data.list != null && data.list.size() > 0) {
            mbinding.rvListBtn.setVisibility(View.VISIBLE);
            // If several beans arrive marked selected, the last one wins. For example, with
            // indexes 0 and 2 flagged, item ends up as index 2.
            for (int i = 0; i < data.list.size(); i++) {
                AdBean bean = data.list.get(i);
                if (bean.isSelected) {
                    item = bean;
                }
            }
            // When nothing arrived selected, the first option is flagged, so a non-empty list
            // always gives the button an item to send.
            if (item == null) {
                data.list.get(0).isSelected = true;
                item = data.list.get(0);
            }
        } else {
            mbinding.rvListBtn.setVisibility(View.GONE);
        }


        adAdapter = new VipTimeoutAdapter2();
        textAdapter = new VipTimeoutAdapter();
        mbinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mbinding.rvList.setAdapter(textAdapter);
        textAdapter.setNewInstance(data.text);
        mbinding.rvListBtn.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mbinding.rvListBtn.setAdapter(adAdapter);
        adAdapter.setNewInstance(data.list);
        // Single selection: each item's flag becomes true only for the tapped index, and a full
        // refresh redraws the old and new highlights.
        adAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            for (int j = 0; j < adAdapter.getItemCount(); j++) {
                adAdapter.getItem(j).isSelected = (j == i);
            }
            item = adAdapter.getItem(i);
            adAdapter.notifyDataSetChanged();
        });

        // Type 1 and type 2 get their own labels, and any other value falls through to the
        // ad-watching label.
        if (type == 1) {
            mbinding.tvBtn.setText(getString(R.string.vip_time_6));
        } else if (type == 2) {
            mbinding.tvBtn.setText(getString(R.string.vip_time_7));
        } else {
            mbinding.tvBtn.setText(getString(R.string.vip_time_8));
        }
        // The action mirrors the label choice. Type 1 opens the login route, type 2 posts
        // HomeUiEvent(1), and other types post a WatchAdEvent with the chosen option. DisEvent
        // always follows the action event.
        mbinding.tvBtn.setOnClickListener(view -> {
            if (type == 1) {
                Router.start("/login/login");
                DisEvent disEvent = new DisEvent();
                EventBus.getDefault().post(disEvent);
            } else if (type == 2) {
                HomeUiEvent homeUiEvent = new HomeUiEvent(1);
                DisEvent disEvent = new DisEvent();
                EventBus.getDefault().post(homeUiEvent);
                EventBus.getDefault().post(disEvent);
            } else {
                // Item is null only when the list was empty or missing, and then the button does
                // nothing, not even post DisEvent.
                if (item == null) {
                    return;
                }
                WatchAdEvent watchAdEvent = new WatchAdEvent(item);
                DisEvent disEvent = new DisEvent();
                EventBus.getDefault().post(watchAdEvent);
                EventBus.getDefault().post(disEvent);
            }
        });
    }

    @Override
    public void getBundleData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vip_timeout;
    }

    @Override
    public void initData() {
    }


}
