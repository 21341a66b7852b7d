/*
 * Runs the login screen. Email and password sign-in goes through LoginViewModel, which replies
 * through the LoginNavigator callbacks. After a successful login the screen stores the returned
 * token, posts a UserInfoChangeEvent on the default EventBus and calls setChangeLan(true) on the
 * app config, then finishes. Other content clicks route to the password-reset and registration
 * screens. Google sign-in runs separately: it launches the sign-in intent for a result and, on
 * success, shows a toast with the account name.
 */
package com.obrinex.android.ui.activity.login;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.basemodule.base.BaseActivity;
import com.android.basemodule.router.Router;
import com.android.basemodule.utils.SpManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.hjq.toast.Toaster;
import com.obrinex.android.R;
import com.obrinex.android.bean.user.UserInfoBean;
import com.obrinex.android.databinding.ActivityLoginBinding;
import com.obrinex.android.event.UserInfoChangeEvent;
import com.obrinex.android.manager.AppConfigManager;
import com.obrinex.android.navigator.login.LoginNavigator;
import com.obrinex.android.viewmodel.login.LoginViewModel;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/login/login")
public class LoginActivity extends BaseActivity<LoginViewModel, ActivityLoginBinding> implements LoginNavigator {
    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Autowired
    public String path;
    /**
     * Holds the whole launch extras bundle, captured in initView. It may be null when the activity
     * was started without extras.
     */
    public Bundle extra;

    @Override
    public void initView() {
        extra = getIntent().getExtras();
        // The title bar shows the app name on the left and hides the back button, so the toolbar
        // offers no way back, and onClickTitle is left empty.
        mbinding.layoutTitle.textLeftText.setVisibility(View.VISIBLE);
        mbinding.layoutTitle.textLeftText.setText(getString(R.string.app_name));
        mbinding.layoutTitle.toolbarBack.setVisibility(View.GONE);
        mbinding.layoutTitle.toolbarTitle.setText("");
        // Paint.setFlags replaces all of the paint's flags with the underline flag alone, which is
        // why anti-aliasing is switched back on right after.
        mbinding.tvReg.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mbinding.tvReg.getPaint().setAntiAlias(true);
        mbinding.setModel(mviewmodel);
        mviewmodel.setNavigator(this);
    }

    @Override
    public void initData() {
        // Builds a client for the default sign-in that also requests the user's email.
        // mGoogleSignInClient must be set here before the button listener can call signIn.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // The Google sign-in button starts the sign-in; its result comes back in onActivityResult.
        mbinding.tvGoogle.setOnClickListener((v) -> {
                    signIn();
                }
        );

    }

    private GoogleSignInClient mGoogleSignInClient;

    /**
     * Request code that links the result in onActivityResult to the intent started by signIn.
     */
    private int RC_SIGN_IN = 101;

    private void signIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for RC_SIGN_IN (101) are parsed here. Any other request code gets only the
        // superclass handling that ran just above.
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }

    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when the sign-in did not succeed. In that case the
            // catch block runs and nothing is shown.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            Toaster.show(String.format("登录成功 %s", account.getAccount().name));
        } catch (ApiException e) {
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
    }

    @Override
    public void onClickTitle(int position) {

    }

    @Override
    public void onClickContent(int position) {
        // Position 1 opens password reset, position 2 validates the form and submits the login,
        // and position 3 opens registration.
        switch (position) {
            case 1:
                Router.start("/login/resetpd");
                break;
            case 2:
                login();
                break;
            case 3:
                Router.start("/login/reg");
                break;
            default:
                break;
        }
    }

    @Override
    public void onLogin(UserInfoBean user) {
        // The token is saved under "USER_TOKEN" only when it is non-empty, so an empty token
        // leaves any stored token in place. The event, the config flag and finish still happen
        // either way.
        if (!TextUtils.isEmpty(user.token)) {
            SpManager.getInstance().put("USER_TOKEN", user.token);
        }
        UserInfoChangeEvent event = new UserInfoChangeEvent();
        event.type = 1;
        EventBus.getDefault().post(event);
        AppConfigManager.getInstance().setChangeLan(true);
        finish();
    }

    @Override
    public void onError(String error) {
        Toaster.show(error);
    }

    @Override
    public void onNetFinish() {
        hideLoadingDialog();
    }

    /**
     * Checks the email first and then the password. At the first empty field it shows a toast and
     * returns false. Only when both fields are filled does it show the loading dialog, start the
     * request and return true.
     */
    private boolean login() {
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
        mviewmodel.login(email, pd);
        return true;
    }

}
