/*
 * Confirms a pending authorization for the oid that was passed in through the router. The confirm
 * button shows a loading dialog and sends oid to ScanViewModel.scanConfirm. The view model answers
 * through the ScanNavigator callbacks. initView registers this activity as the navigator so that
 * those replies reach onConfirm, onError and onNetFinish.
 */
package com.obrinex.android.ui.activity.login;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.basemodule.base.BaseActivity;
import com.hjq.toast.Toaster;
import com.obrinex.android.R;
import com.obrinex.android.bean.CommonResultBean;
import com.obrinex.android.databinding.ActivityAuthorizeBinding;
import com.obrinex.android.navigator.login.ScanNavigator;
import com.obrinex.android.viewmodel.login.ScanViewModel;

@Route(path = "/login/auth")
public class AuthorizeActivity extends BaseActivity<ScanViewModel, ActivityAuthorizeBinding> implements ScanNavigator {
    @Override
    public int getLayoutId() {
        return R.layout.activity_authorize;
    }

    @Override
    public void initView() {
        mbinding.setModel(mviewmodel);
        mviewmodel.setNavigator(this);
        mbinding.layoutTitle.toolbarTitle.setText(getString(R.string.login_auth));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickTitle(int position) {
        finish();
    }

    @Override
    public void onError(String error) {
        Toaster.show(error);
    }

    @Override
    public void onNetFinish() {
        // In this class only onNetFinish hides the loading dialog that onClickContent opens,
        // because onError only shows the message.
        hideLoadingDialog();
    }

    /**
     * Set from the "oid" intent extra by AuthorizeActivity$$ARouter$$Autowired when injection
     * runs. It stays null if no such extra was supplied.
     */
    @Autowired
    public String oid;

    @Override
    public void onClickContent(int position) {
        // Position 1 sends the confirmation for oid and position 2 closes the screen without
        // confirming. Any other position does nothing.
        switch (position) {
            case 1:
                showLoadingDialog();
                mviewmodel.scanConfirm(oid);
                break;
            case 2:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfirm(CommonResultBean msg) {
        // A null result leaves the screen open. Otherwise the server message is shown and the
        // screen closes.
        if (msg != null) {
            Toaster.show(msg.message);
            finish();
        }
    }

    @Override
    public void onScan(CommonResultBean msg) {

    }
}
