/*
 * Lists the devices signed in to the current account and lets the user sign out one device or all
 * others. initData fetches the list through the view model, which answers through deviceList,
 * onError and onNetFinish. Tapping a row or the content action opens a TipsPop confirmation.
 * Confirming calls userLogoutDevice with either that row's term_id or "other", together with the
 * current account id. A non-null result in logoutDevices fetches the list again so the screen
 * shows the change.
 */
package com.obrinex.android.ui.activity.mine;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.basemodule.base.BaseActivity;
import com.android.basemodule.utils.Utils;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.obrinex.android.R;
import com.obrinex.android.bean.CommonResultBean;
import com.obrinex.android.bean.user.DeviceBean;
import com.obrinex.android.databinding.ActivityMyDeviceBinding;
import com.obrinex.android.manager.UserInfoManager;
import com.obrinex.android.navigator.set.DeviceNavigator;
import com.obrinex.android.ui.adapter.MyDeviceAdapter;
import com.obrinex.android.ui.dialog.TipsPop;
import com.obrinex.android.viewmodel.mine.DeviceViewModel;

import java.util.List;

@Route(path = "/my/device")
public class MyDeviceActivity extends BaseActivity<DeviceViewModel, ActivityMyDeviceBinding> implements DeviceNavigator {
    MyDeviceAdapter mAdapter;

    @Override
    public void initView() {
        mbinding.layoutTitle.toolbarTitle.setText(getString(R.string.my_device));
        mbinding.tvType.setText(R.string.my_device_type);
        mbinding.tvStatus.setText(R.string.my_device_status);
        // The version text comes from the installed package and is prefixed with "V ".
        mbinding.tvVersion.setText("V " + Utils.getApkVersionName(getActivity()));

        mbinding.setModel(mviewmodel);
        mviewmodel.setNavigator(this);

        mAdapter = new MyDeviceAdapter();
        mbinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mbinding.rvList.setAdapter(mAdapter);
        mAdapter.setEmptyView(getEmptyView(mbinding.rvList));
        showEmptyView();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The confirmation runs its callback only when the user accepts; dismissing the pop
            // sends nothing.
            TipsPop pop = new TipsPop(getActivity(), getString(R.string.terminate_devices), () -> {
                showLoadingDialog();
                // The item is read when the user confirms, not when the row is tapped, using the
                // position captured by the click listener.
                String term_id = mAdapter.getItem(position).term_id;
                mviewmodel.userLogoutDevice(term_id, UserInfoManager.getInstance().getCurAccount().id);
            });
            new XPopup.Builder(getActivity())
                    .isViewMode(true)
                    .asCustom(pop)
                    .show();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_device;
    }

    @Override
    public void initData() {
        showLoadingDialog();
        mviewmodel.userDevice();
    }

    @Override
    public void deviceList(List<DeviceBean> list) {
        // Replaces the whole list with the server's result; a null list leaves only the empty
        // view.
        mAdapter.setNewInstance(list);
    }

    @Override
    public void onError(String error) {
        Toaster.show(error);
    }

    @Override
    public void logoutDevices(CommonResultBean bean) {
        // A null result skips the reload, so the list stays as it was.
        if (bean != null){
            showLoadingDialog();
            mviewmodel.userDevice();
        }
    }

    @Override
    public void onClickTitle(int type) {
        // Any title click closes the screen.
        finish();
    }

    @Override
    public void onClickContent(int type) {
        TipsPop pop = new TipsPop(getActivity(), getString(R.string.terminate_all_devices), () -> {
            showLoadingDialog();
            // "other" is sent in place of a term id for the request that signs out all other
            // devices.
            mviewmodel.userLogoutDevice("other", UserInfoManager.getInstance().getCurAccount().id);
        });
        new XPopup.Builder(getActivity())
                .isViewMode(true)
                .asCustom(pop)
                .show();
    }

    @Override
    public void onNetFinish() {
        hideLoadingDialog();
    }

}
