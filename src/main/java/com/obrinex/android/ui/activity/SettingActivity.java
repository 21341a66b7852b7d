/*
 * Settings screen that routes each row to its own page or action by an integer type code. initUi
 * fills the account email, the login and logout rows and the app version. Logout shows the loading
 * dialog and calls the view model; onLogout clears the stored token and re-fetches user info so
 * the rows can be redrawn, while onNetFinish hides the dialog. The version row builds an update
 * bean from the cached config as the launch screen does, but cancelling does nothing and having no
 * new version ends in a toast.
 */
package com.obrinex.android.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.basemodule.base.BaseActivity;
import com.android.basemodule.router.Router;
import com.android.basemodule.utils.L;
import com.android.basemodule.utils.SpManager;
import com.android.basemodule.utils.Utils;
import com.hjq.toast.Toaster;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.listener.ExceptionHandler;
import com.vector.update_app.listener.IUpdateDialogFragmentListener;
import com.obrinex.android.R;
import com.obrinex.android.bean.CommonResultBean;
import com.obrinex.android.bean.launch.AppConfigBean;
import com.obrinex.android.databinding.ActivitySettingBinding;
import com.obrinex.android.manager.AppConfigManager;
import com.obrinex.android.manager.UserInfoManager;
import com.obrinex.android.navigator.mine.SetNavigator;
import com.obrinex.android.net.NetworkUtils;
import com.obrinex.android.utils.OkGoUpdateHttpUtil;
import com.obrinex.android.viewmodel.mine.SettingViewModel;

import io.reactivex.disposables.Disposable;

@Route(path = "/my/set")
public class SettingActivity extends BaseActivity<SettingViewModel, ActivitySettingBinding> implements SetNavigator {
    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        mbinding.layoutTitle.toolbarTitle.setText(getString(R.string.my_set));
        mbinding.setModel(mviewmodel);
        mviewmodel.setNavigator(this);
        initUi();
    }

    @Override
    public void onClickTitle(int type) {
        finish();
    }

    @Override
    public void onClickContent(int type) {
        // Type codes not matched by any case are ignored.
        switch (type) {
            case 7://版本更新
                initUpdateDialog();
                break;
            case 6://注销
                showLoadingDialog();
                mviewmodel.logout();
                break;
            case 4://隐私政策
                // Without loaded config there is no agreement URL, so the tap does nothing.
                if(AppConfigManager.getInstance().hasData()){
                    Router.startWithParams("loadUrl", AppConfigManager.getInstance().getConfig().agreement, "/home/h5");
                }
                break;
            case 3://设备
                Router.start("/my/device");
                break;
            case 2:// 语言
                Router.start("/my/language");
                break;
            case 1:// 登录
                // Users who are already logged in stay on this screen.
                if (!UserInfoManager.getInstance().isLogin()) {
                    Router.start("/login/login");
                }
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onNetFinish() {
        hideLoadingDialog();
    }

    private Disposable disposable;

    private void initUi() {
        // When no user data is loaded the email and both rows keep their layout state; the version
        // line below is set either way.
        if (UserInfoManager.getInstance().isHasData()) {
            mbinding.tvEmail.setText(UserInfoManager.getInstance().getCurAccount().user_email);
            mbinding.tvLogin.setVisibility(UserInfoManager.getInstance().isLogin() ? View.GONE : View.VISIBLE);
            mbinding.tvLogout.setVisibility(UserInfoManager.getInstance().isLogin() ? View.VISIBLE : View.GONE);
        }
        // A version name of "1.2.0" is shown as "V1.2.0".
        mbinding.tvVersion.setText(String.format("V%s", Utils.getApkVersionName(getActivity())));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onError(String msg) {
        Toaster.show(msg);
    }

    @Override
    public void onLogout(CommonResultBean resultBean) {
        // A null result is ignored, so the token and the screen are left as they were.
        if (resultBean != null) {
            Toaster.show(resultBean.message);
            // Stores an empty token rather than removing the key.
            SpManager.getInstance().put("USER_TOKEN", "");
            // Fetches user info again after the token is cleared and redraws the account rows
            // through initUi when the result arrives, with the observer tied to this activity's
            // lifecycle.
            mviewmodel.userInfo().observe(this, o -> initUi());
        }
    }

    public void initUpdateDialog() {
        // Without loaded config there is nothing to compare, so the tap stays silent.
        if(!AppConfigManager.getInstance().hasData()){
            return;
        }
        UpdateAppBean updateAppBean = new UpdateAppBean();
        AppConfigBean bean = AppConfigManager.getInstance().getConfig();
        // the config may come without upgrade info
        if (bean.upgrade == null) {
            return;
        }
        // String equality with the installed version name: "2.0.1" against "2.0.1" gives "No", any
        // other text gives "Yes".
        String isShow = bean.upgrade.version_release.equals(Utils.getApkVersionName(getActivity())) ? "No" : "Yes";
        updateAppBean.setUpdate(isShow);
        updateAppBean.setNewVersion(bean.upgrade.version_release);
        updateAppBean.setWeb_url(bean.officialSite);
        updateAppBean.setUpdateLog(Utils.splitString(bean.upgrade.version_tips));
        if (L.DEBUG) {
            updateAppBean.setConstraint(false);
        } else {
            // Only version_is_update equal to 2 forces the update, and never in debug builds.
            updateAppBean.setConstraint(bean.upgrade.version_is_update == 2);
        }

        new UpdateAppManager.Builder()
                .setActivity(getActivity())
                .setUpdateUrl(NetworkUtils.getInstance().getBaseURL())
                .handleException(new ExceptionHandler() {
                    @Override
                    public void onException(Exception e) {
                        e.printStackTrace();
                    }
                })
                .setPost(true)
                .setHttpManager(new OkGoUpdateHttpUtil())
                .setUpdateDialogFragmentListener(new IUpdateDialogFragmentListener() {
                    @Override
                    public void onUpdateNotifyDialogCancel(UpdateAppBean updateAppBean) {

                    }

                }).build()
                .checkNewApp(updateAppBean, new UpdateCallback() {

                    @Override
                    protected UpdateAppBean parseJson(String json) {
                        return updateAppBean;
                    }

                    @Override
                    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                        updateAppManager.showDialogFragment();
                    }

                    @Override
                    protected void noNewApp(String error) {
                        super.noNewApp(error);
                        // Unlike the launch screen, no navigation follows here; the user only gets
                        // a toast.
                        Toaster.show(getString(R.string.check_version));
                    }
                });
    }
}
