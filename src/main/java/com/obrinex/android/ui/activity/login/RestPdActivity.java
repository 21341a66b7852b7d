/*
 * Runs the password-reset screen. The user first requests an email code and then submits the
 * email, the new password twice and the code. Both requests go through ResetPdViewModel, which
 * answers through the ResetPdNavigator callbacks. When a code is sent, a 60-second TimerCount
 * starts on the code view. A successful reset opens the login screen and closes this one. Each
 * request shows a loading dialog, which onNetFinish hides.
 */
package com.obrinex.android.ui.activity.login;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.basemodule.base.BaseActivity;
import com.android.basemodule.router.Router;
import com.hjq.toast.Toaster;
import com.obrinex.android.R;
import com.obrinex.android.bean.CommonResultBean;
import com.obrinex.android.databinding.ActivityRestPdBinding;
import com.obrinex.android.navigator.login.ResetPdNavigator;
import com.obrinex.android.view.TimerCount;
import com.obrinex.android.viewmodel.login.ResetPdViewModel;

@Route(path = "/login/resetpd")
public class RestPdActivity extends BaseActivity<ResetPdViewModel, ActivityRestPdBinding> implements ResetPdNavigator {
    @Override
    public int getLayoutId() {
        return R.layout.activity_rest_pd;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mbinding.layoutTitle.toolbarTitle.setText(getString(R.string.reset_password));
        mbinding.setModel(mviewmodel);
        mviewmodel.setNavigator(this);
    }

    @Override
    public void onError(String error) {
        // Unlike RegisterActivity.onError, this method does not hide the loading dialog.
        Toaster.show(error);
    }

    @Override
    public void onReset(CommonResultBean msg) {
        Toaster.show(msg.message);
        // The login screen is started before finish, so the user lands on login and this activity
        // leaves the stack.
        Router.start("/login/login");
        finish();
    }

    @Override
    public void onSendCode(CommonResultBean msg) {
        Toaster.show(msg.message);
        // 60 ticks of 1000 ms on tvCode. The timer is kept in a field for cancellation in
        // onDestroy.
        timer = new TimerCount(getActivity(), 60 * 1000, 1000, mbinding.tvCode, null);
        timer.start();
    }

    @Override
    public void onClickTitle(int position) {
        finish();
    }

    @Override
    public void onNetFinish() {
        hideLoadingDialog();
    }

    @Override
    public void onClickContent(int position) {
        // Position 1 sends a code to a non-empty email and position 2 runs reset(). Other
        // positions do nothing.
        switch (position) {
            case 1:
                String email = mbinding.etEmail.getText().toString();
                if (TextUtils.isEmpty(email)) {
                    Toaster.show(getString(R.string.reg_email));
                    return;
                }
                showLoadingDialog();
                mviewmodel.sendCode(email);
                break;
            case 2:
                reset();
                break;
            default:
                break;
        }
    }

    private TimerCount timer;

    /**
     * Validates in this order: email, password, repeated password, their match, then code. At the
     * first failure it shows a toast and returns. For example, pd "abc" with pdAgain "abd" stops
     * at the match check before the code is read. The loading dialog appears only after every
     * check passes.
     */
    private void reset() {
        String email = mbinding.etEmail.getText().toString();
        if (TextUtils.isEmpty(email)) {
            Toaster.show(getString(R.string.reg_email_null));
            return;
        }
        String pd = mbinding.etPd.getText().toString();
        if (TextUtils.isEmpty(pd)) {
            Toaster.show(getString(R.string.reg_pd_null));
            return;
        }
        String pdAgain = mbinding.etPdAgain.getText().toString();
        // An empty repeated password shows the same message as an empty password.
        if (TextUtils.isEmpty(pdAgain)) {
            Toaster.show(getString(R.string.reg_pd_null));
            return;
        }
        if (!TextUtils.equals(pd, pdAgain)) {
            Toaster.show(getString(R.string.reg_pd_agin));
            return;
        }
        String code = mbinding.etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            Toaster.show(getString(R.string.reg_email_code_null));
            return;
        }
        showLoadingDialog();
        // Both password copies are sent, and at this point they are known to be equal.
        mviewmodel.reset(email, pd, pdAgain, code);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown if one was started. timer stays null when no code was sent.
        if (timer != null) {
            timer.cancel();
        }
    }
}
