/*
 * Shows the signed-in account's email with its verification status, and lets the user send a code,
 * verify the email, log out or delete the account. Clicks arrive through onClickTitle and
 * onClickContent, which validate input, show the loading dialog and call the view model. The view
 * model answers through the navigator callbacks here, and onNetFinish hides the dialog again.
 * Deletion takes two hops: the title action opens DeleteAccPop, and a DeleteAccEvent received over
 * EventBus carries the password to delInfo. Login state is shared through the USER_TOKEN entry in
 * SpManager and through UserInfoChangeEvent posts.
 */
package com.obrinex.android.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.basemodule.base.BaseActivity;
import com.android.basemodule.utils.SpManager;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.obrinex.android.R;
import com.obrinex.android.bean.BaseResponse;
import com.obrinex.android.bean.CommonResultBean;
import com.obrinex.android.bean.user.UserInfoBean;
import com.obrinex.android.co.core.LocalVpnService;
import com.obrinex.android.databinding.ActivityAccountSettingBinding;
import com.obrinex.android.event.DeleteAccEvent;
import com.obrinex.android.event.UserInfoChangeEvent;
import com.obrinex.android.manager.UserInfoManager;
import com.obrinex.android.navigator.mine.AccountSettingNavigator;
import com.obrinex.android.ui.dialog.DeleteAccPop;
import com.obrinex.android.view.TimerCount;
import com.obrinex.android.viewmodel.mine.AccountSettingViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/my/acc_set")
public class AccountSettingActivity extends BaseActivity<AccountSettingViewModel, ActivityAccountSettingBinding> implements AccountSettingNavigator {

    /**
     * Countdown on the send-code view; a new one is created on each successful send, and onDestroy
     * cancels it.
     */
    private TimerCount timer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_setting;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mbinding.setModel(mviewmodel);
        // Registers this activity as the navigator, so the view model's results reach the
        // callbacks below.
        mviewmodel.setNavigator(this);
        mbinding.layoutTitle.toolbarTitle.setText(getString(R.string.my_email));
        mbinding.layoutTitle.titleMore.setVisibility(View.VISIBLE);
        mbinding.layoutTitle.titleMore.setText(getString(R.string.acc_del));
        // Without loaded user data the screen keeps its title and delete action, but the email and
        // status stay empty.
        if(!UserInfoManager.getInstance().isHasData()){
            Toaster.show("用户信息获取失败,请重试");
            return;
        }
        UserInfoBean userInfoBean = UserInfoManager.getInstance().getCurAccount();
        mbinding.etEmail.setText(userInfoBean.user_email);
        // An email_checked value of 0 picks the first status text and colour; any other value, for
        // example 1, picks the second.
        mbinding.tvStatus.setText(getString(userInfoBean.email_checked == 0? R.string.email_status_1:R.string.email_status_2));
        mbinding.tvStatus.setTextColor(getResources().getColor(userInfoBean.email_checked == 0? R.color.color_text_7:R.color.color_text_11));
    }

    @Override
    public void onSendCode(CommonResultBean bean) {
        Toaster.show(bean.message);
        // 60000 ms in total with a 1000 ms tick gives 60 one-second steps shown on tvCode.
        timer = new TimerCount(getActivity(),60000, 1000,
            mbinding.tvCode, null);
        timer.start();
    }

    @Override
    public void onCheckEmail(CommonResultBean bean) {
        Toaster.show(bean.message);
        // A type 1 change event lets other subscribers refresh user info once the email check
        // succeeds.
        UserInfoChangeEvent event = new UserInfoChangeEvent();
        event.type = 1;
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    public void onDelInfo(BaseResponse<CommonResultBean> bean) {
        // Only code 0 clears the token and restarts the app from its launch intent with CLEAR_TOP.
        // The message is shown whatever the code.
        if(bean.code == 0){
            SpManager.getInstance().put("USER_TOKEN","");
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        Toaster.show(bean.message);
    }

    @Override
    public void onLogout(CommonResultBean bean){
        // A null result does nothing and leaves the screen open.
        if(bean != null){
            Toaster.show(bean.message);
            SpManager.getInstance().put("USER_TOKEN","");
            //通知首页刷新状态
            UserInfoChangeEvent event = new UserInfoChangeEvent();
            event.type = 1;
            EventBus.getDefault().post(event);
            finish();
        }
    }

    @Override
    public void onError(String msg) {
        Toaster.show(msg);
    }

    @Override
    public void onClickTitle(int type) {
        // 99: back, 98: delete account
        if(type == 99){
            finish();
        }else if(type == 98){
            DeleteAccPop deleteAccPop = new DeleteAccPop(getActivity());
            // The popup is destroyed on dismiss, so each delete tap builds a fresh DeleteAccPop.
            new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .asCustom(deleteAccPop)
                .show();
        }
    }

    @Override
    public void onNetFinish() {
        // Closes the loading dialog that is opened before each view model call.
        hideLoadingDialog();
    }

    @Override
    public void onClickContent(int type) {
        // 1: send code, 2: check email, 3: logout
        if(type == 2){
            // Both email and code must be non-empty before checkEmail is called. An empty field
            // shows its own prompt, and no request is sent.
            String email = mbinding.etEmail.getText().toString();
            if(TextUtils.isEmpty(email)){
                Toaster.show(getString(R.string.reg_email));
                return;
            }
            String codeStr = mbinding.etCode.getText().toString();
            if(TextUtils.isEmpty(codeStr)){
                Toaster.show(getString(R.string.reg_email_code_null));
                return;
            }
            showLoadingDialog();
            mviewmodel.checkEmail(email,codeStr);
        }else if(type == 1){
            String email = mbinding.etEmail.getText().toString();
            if(TextUtils.isEmpty(email)){
                Toaster.show(getString(R.string.reg_email));
                return;
            }
            showLoadingDialog();
            mviewmodel.sendCode(email);
        }else if(type == 3){
            // Logout is refused while LocalVpnService reports that it is running.
            if(LocalVpnService.IsRunning){
                Toaster.show(getString(R.string.dis_connect_again));
                return;
            }
            showLoadingDialog();
            mviewmodel.logout();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps delAccount subscribed for the
        // whole life of the activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (timer != null) {
            timer.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delAccount(DeleteAccEvent event){
        showLoadingDialog();
        mviewmodel.delInfo(event.pwd);
    }
}
