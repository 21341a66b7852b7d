/*
 * Runs the registration screen. One button sends an email verification code, and another submits
 * the email, the password and the aff field. Both requests go through RegisterViewModel, which
 * answers through the RegisterNavigator callbacks. When a code is sent, a 60-second TimerCount
 * starts on the code view. A successful registration opens the login screen and closes this one.
 * The agreement item opens the configured agreement URL in the in-app web route once the app
 * config has loaded.
 */
package com.obrinex.android.ui.activity.login;

import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.basemodule.base.BaseActivity;
import com.android.basemodule.router.Router;
import com.hjq.toast.Toaster;
import com.obrinex.android.R;
import com.obrinex.android.bean.CommonResultBean;
import com.obrinex.android.databinding.ActivityRegisterBinding;
import com.obrinex.android.manager.AppConfigManager;
import com.obrinex.android.navigator.login.RegisterNavigator;
import com.obrinex.android.view.TimerCount;
import com.obrinex.android.viewmodel.login.RegisterViewModel;

@Route(path = "/login/reg")
public class RegisterActivity extends BaseActivity<RegisterViewModel, ActivityRegisterBinding> implements RegisterNavigator {
    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The title bar shows only the app name and hides the back button, which is why
        // onClickTitle does nothing.
        mbinding.layoutTitle.textLeftText.setVisibility(View.VISIBLE);
        mbinding.layoutTitle.textLeftText.setText(getString(R.string.app_name));
        mbinding.layoutTitle.toolbarBack.setVisibility(View.GONE);
        mbinding.layoutTitle.toolbarTitle.setText("");
        // setFlags replaces every paint flag with underline, so anti-aliasing has to be set again
        // on the next line.
        mbinding.tvLogin.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mbinding.tvLogin.getPaint().setAntiAlias(true);
        // The reg_rule string is parsed as HTML so that its markup renders as styled text.
        mbinding.tvRule.setText(Html.fromHtml(getString(R.string.reg_rule)));
        mbinding.setModel(mviewmodel);
        mviewmodel.setNavigator(this);
    }

    @Override
    public void onClickTitle(int position) {

    }

    @Override
    public void onClickContent(int position) {
        // Position 1 sends a code to a non-empty email, 2 registers, 3 closes the screen and 5
        // opens the agreement. Position 4 and any other value do nothing.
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
                register();
                break;
            case 3:
                finish();
                break;
            case 5:
                // Without loaded config there is no agreement URL to pass, so the click has no
                // effect.
                if (AppConfigManager.getInstance().hasData()) {
                    Router.startWithParams("loadUrl", AppConfigManager.getInstance().getConfig().agreement, "/home/h5");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onNetFinish() {
        hideLoadingDialog();
    }

    @Override
    public void onSendCodeSuccess(CommonResultBean msg) {
        Toaster.show(msg.message);
        // 60 * 1000 ms in total with 1000 ms ticks gives 60 ticks on tvCode. The timer is kept in
        // a field so that onDestroy can cancel it.
        timer = new TimerCount(getActivity(), 60 * 1000, 1000, mbinding.tvCode, null);
        timer.start();
    }

    @Override
    public void onRegSuccess(CommonResultBean msg) {
        Toaster.show(msg.message);
        Router.start("/login/login");
        finish();
    }

    @Override
    public void onError(String error) {
        Toaster.show(error);
        // Besides showing the message, this also hides the loading dialog, so an error clears it
        // even without onNetFinish.
        hideLoadingDialog();
    }

    private TimerCount timer;

    private boolean register() {
        String email = mbinding.etEmail.getText().toString();
        if (TextUtils.isEmpty(email)) {
            Toaster.show(getString(R.string.reg_email_null));
            return false;
        }
        String pd = mbinding.etPd.getText().toString();
        if (TextUtils.isEmpty(pd)) {
            Toaster.show(getString(R.string.reg_pd_null));
            return false;
        }
        showLoadingDialog();
        String aff = mbinding.etAff.getText().toString();
        // The third argument is always null here. aff is sent as an empty string when its field is
        // left blank, because only email and password are checked.
        mviewmodel.register(email, pd, null, aff);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so it stops ticking once the screen is gone. timer is still null
        // if no code was ever sent.
        if (timer != null) {
            timer.cancel();
        }
    }
}
