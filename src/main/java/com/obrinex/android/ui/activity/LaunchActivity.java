/*
 * Startup screen that loads the app configuration and then either offers an update or moves on.
 * initData asks the view model to check server addresses, and onSuccess stores the returned line
 * list outside debug builds. With no upgrade info it goes straight to startMain; otherwise it
 * builds an update bean and hands it to UpdateAppManager. The update flow reaches startMain when
 * there is no new version or a non-forced dialog is cancelled. startMain opens the main screen or
 * the agreement page and closes this one.
 */
package com.obrinex.android.ui.activity;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.android.basemodule.base.BaseActivity;
import com.android.basemodule.router.Router;
import com.android.basemodule.utils.L;
import com.android.basemodule.utils.SpManager;
import com.android.basemodule.utils.Utils;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.listener.ExceptionHandler;
import com.vector.update_app.listener.IUpdateDialogFragmentListener;
import com.obrinex.android.R;
import com.obrinex.android.bean.launch.AppConfigBean;
import com.obrinex.android.databinding.ActivityLaunchBinding;
import com.obrinex.android.manager.AppConfigManager;
import com.obrinex.android.navigator.launch.LaunchNavigator;
import com.obrinex.android.net.NetworkUtils;
import com.obrinex.android.utils.OkGoUpdateHttpUtil;
import com.obrinex.android.viewmodel.LaunchViewModel;

public class LaunchActivity extends BaseActivity<LaunchViewModel, ActivityLaunchBinding> implements LaunchNavigator {

    @Override
    public int getLayoutId() {
        return R.layout.activity_launch;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // When the launch only brought an existing task to the front, finishing here returns
            // the user to that task and skips the whole startup flow, including setting the
            // navigator.
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                finish();
                return;
            }
        }
        mviewmodel.setNavigator(this);
    }

    @Override
    public void initData() {
        mviewmodel.checkIps();
    }

    @Override
    public void onClickTitle(int type) {

    }

    @Override
    public void onClickContent(int type) {

    }

    @Override
    public void onNetFinish() {

    }

    @Override
    public void onFailure(String msg) {

    }

    private UpdateAppBean updateAppBean;

    @Override
    public void onSuccess(AppConfigBean bean) {
        if (!L.DEBUG) {
            SpManager.getInstance().put("URL_LIST", JSON.toJSONString(bean.line));
        }
        if (bean.upgrade == null) {
            startMain();
            return;
        }
        updateAppBean = new UpdateAppBean();
        // Plain string equality, not an ordering: release "1.2.0" with installed "1.2.0" gives
        // "No", while "1.1.9" or any other differing text gives "Yes".
        String isShow = bean.upgrade.version_release.equals(Utils.getApkVersionName(getActivity())) ? "No" : "Yes";
        updateAppBean.setUpdate(isShow);
        updateAppBean.setNewVersion(bean.upgrade.version_release);
        updateAppBean.setWeb_url(bean.officialSite);
        updateAppBean.setUpdateLog(Utils.splitString(bean.upgrade.version_tips));
        if (L.DEBUG) {
            updateAppBean.setConstraint(false);
        } else {
            // Only a version_is_update value of 2 makes the update forced; debug builds are never
            // forced.
            updateAppBean.setConstraint(bean.upgrade.version_is_update == 2);
        }
        initUpdateDialog(updateAppBean);
    }

    public void initUpdateDialog(UpdateAppBean bean) {
        new UpdateAppManager.Builder()
                .setActivity(this)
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
                        // The dialog can be cancelled after the activity is gone, and navigation
                        // is skipped then.
                        if (!isDestroyed()) {
                            // A forced update that is declined closes the launch screen without
                            // ever reaching startMain.
                            if (bean.isConstraint()) {
                                finish();
                            } else {
                                startMain();
                            }
                        }
                    }

                }).build()
                .checkNewApp(bean, new UpdateCallback() {

                    @Override
                    protected UpdateAppBean parseJson(String json) {
                        return bean;
                    }

                    @Override
                    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                        updateAppManager.showDialogFragment();
                    }

                    @Override
                    protected void noNewApp(String error) {
                        // The library's own handling runs first, then startup goes on as with no
                        // upgrade info.
                        super.noNewApp(error);
                        if (!isDestroyed()) {
                            startMain();
                        }
                    }
                });
    }


    private void startMain() {
        // IS_FIRST defaults to false, so until it is stored as true the user goes to the H5 page
        // with the agreement URL and type "2" instead of the main screen.
        boolean isFirst = SpManager.getInstance().getBool("IS_FIRST", false);
        if (isFirst) {
            Router.start("/home/main");
        } else {
            ARouter.getInstance()
                    .build("/home/h5")
                    .withString("loadUrl", AppConfigManager.getInstance().getConfig().agreement)
                    .withString("type", "2")
                    .navigation();
        }
        // Runs on both routes, so the launch screen never stays in the back stack.
        finish();
    }
}
