/*
 * Shows the user's profile page: account id, email, VIP tier icon and status, app version, current
 * language and an optional ad banner. Menu taps arrive as numbered codes in onClickContent, which
 * turns them into routes, a camera permission request, a voucher popup, an EventBus post or an
 * update check. User data comes from UserInfoManager when cached, otherwise from the view model's
 * userinfo() result, and pull-to-refresh requests it again. Every path ends in initUI, which also
 * stops the refresh animation and hides the loading dialog. A UserInfoChangeEvent either starts a
 * refresh or redraws from the cached account.
 */
package com.obrinex.android.ui.fragment;

import android.Manifest;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import com.android.basemodule.HomeUiEvent;
import com.android.basemodule.base.BaseFragment;
import com.android.basemodule.lan.MultiLanguageUtil;
import com.android.basemodule.router.Router;
import com.android.basemodule.utils.L;
import com.android.basemodule.utils.Utils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.listener.ExceptionHandler;
import com.vector.update_app.listener.IUpdateDialogFragmentListener;
import com.obrinex.android.R;
import com.obrinex.android.bean.launch.AppConfigBean;
import com.obrinex.android.bean.user.AdvertBean;
import com.obrinex.android.bean.user.UserInfoBean;
import com.obrinex.android.databinding.FragmentMineBinding;
import com.obrinex.android.event.UserInfoChangeEvent;
import com.obrinex.android.manager.AppConfigManager;
import com.obrinex.android.manager.UserInfoManager;
import com.obrinex.android.navigator.mine.UserNavigator;
import com.obrinex.android.net.NetworkUtils;
import com.obrinex.android.ui.dialog.mine.InputVoucherPop;
import com.obrinex.android.utils.OkGoUpdateHttpUtil;
import com.obrinex.android.view.banner.BannerImageLoader;
import com.obrinex.android.viewmodel.mine.MineViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<MineViewModel, FragmentMineBinding> implements UserNavigator {

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Ties the banner to this fragment's lifecycle here rather than in initUI, which reruns on
        // every refresh and event.
        mbinding.banner.addBannerLifecycleObserver(this);
    }

    @Override
    public void initView() {
        mbinding.setModel(mviewmodel);
        mviewmodel.setNavigator(this);
        // Only pull-down refresh is enabled; each pull observes userinfo() with this fragment as
        // owner, and initUI then ends the refresh animation.
        mbinding.refresh.setEnableLoadMore(false);
        mbinding.refresh.setOnRefreshListener(refreshLayout -> mviewmodel.userinfo().observe(this, this::initUI));
        // The version label is the APK version name prefixed with V.
        mbinding.tvVersion.setText(String.format("V%s", Utils.getApkVersionName(getActivity())));
        String sLan = MultiLanguageUtil.getInstance().getLanguageName(getContext());
        mbinding.tvLanguage.setText(sLan);
    }

    @Override
    public void initData() {
        // Cached data is drawn at once; otherwise a loading dialog shows until userinfo() delivers
        // and initUI hides it.
        if (UserInfoManager.getInstance().isHasData()) {
            initUI(UserInfoManager.getInstance().getCurAccount());
        } else {
            showLoadingDialog();
            mviewmodel.userinfo().observe(this, this::initUI);
        }
    }

    /**
     * Refresh and loading are ended before the null check, so a null result still clears both
     * indicators.
     */
    private void initUI(UserInfoBean userInfoBean) {
        finishRefreshLayout(mbinding.refresh);
        hideLoadingDialog();
        if (null == userInfoBean) return;
        mbinding.tvAccountId.setText(getString(R.string.mem_acc, userInfoBean.id));
        mbinding.tvEmail.setText(getString(R.string.mem_email, userInfoBean.user_email));
        // Logged out: both email fields show the login prompt, the main one underlined and
        // selected, the second in color_text_7. Logged in: the second field shows the email in
        // color_text_9.
        if (!UserInfoManager.getInstance().isLogin()) {
            mbinding.tvEmail.setText(getString(R.string.reg_login));
            mbinding.tvEmailAdd.setText(getString(R.string.reg_login));
            mbinding.tvEmail.setSelected(true);
            // setFlags overwrites all paint flags, including anti-aliasing, which the next line
            // restores.
            mbinding.tvEmail.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            mbinding.tvEmail.getPaint().setAntiAlias(true);
            mbinding.tvEmailAdd.setTextColor(getContext().getResources().getColor(R.color.color_text_7));
        } else {
            mbinding.tvEmailAdd.setText(userInfoBean.user_email);
            mbinding.tvEmail.setSelected(false);
            mbinding.tvEmailAdd.setTextColor(getContext().getResources().getColor(R.color.color_text_9));
        }
        // Same tier mapping as the member page: types 2, 3 and 4 pick icon_vip_1 to icon_vip_3,
        // and any other type keeps icon_vip_0.
        int drawId = R.mipmap.icon_vip_0;
        if (userInfoBean.user_vip_type == 2) {
            drawId = R.mipmap.icon_vip_1;
        } else if (userInfoBean.user_vip_type == 3) {
            drawId = R.mipmap.icon_vip_2;
        } else if (userInfoBean.user_vip_type == 4) {
            drawId = R.mipmap.icon_vip_3;
        }
        mbinding.ivVip.setImageResource(drawId);

        // A user_is_vip of 1 gets the privilege string and mem_buy on the button; any other value
        // gets the expiry date in mem_hint_6 and mem_buy2.
        if (userInfoBean.user_is_vip == 1) {
            mbinding.tvExpired.setText(getString(R.string.mem_vip_privilege));
            mbinding.tvBtn.setText(getString(R.string.mem_buy));
        } else {
            mbinding.tvExpired.setText(getString(R.string.mem_hint_6, userInfoBean.user_vip_expiration_time));
            mbinding.tvBtn.setText(getString(R.string.mem_buy2));
        }

        // The banner shows only when the record carries an ad; each call builds a new one-item
        // loader and sets it as the adapter, replacing the previous one.
        if (null != userInfoBean.ad) {
            mbinding.banner.setVisibility(View.VISIBLE);
            BannerImageLoader bannerImageLoader = new BannerImageLoader(getActivity(), new ArrayList<>());
            bannerImageLoader.add(userInfoBean.ad);
            // The lifecycle observer was added once, in onViewCreated.
            mbinding.banner.setAdapter(bannerImageLoader);
            // Only AdvertBean items are routed, using the ad's link type and link; other item
            // types are ignored.
            mbinding.banner.setOnBannerListener((obj, position) -> {
                if (obj instanceof AdvertBean) {
                    AdvertBean ad = (AdvertBean) obj;
                    Router.checkPage(getActivity(), ad.ads_link_type, ad.ads_link);
                }
            });
        } else {
            mbinding.banner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String msg) {
        // Shows the view model's error message as a toast.
        Toaster.show(msg);
    }

    @Override
    public void onNetFinish() {

    }

    @Override
    public void onUserInfo(UserInfoBean data) {
        initUI(data);
    }

    @Override
    public void onClickTitle(int i) {
        // Every title tap calls Router.startAuth, whatever the index.
        Router.startAuth(getActivity());
    }

    @Override
    public void onClickContent(int i) {
        // Menu codes: 1 requests the camera, 3 goes to login when data is cached but the user is
        // logged out, 4 posts HomeUiEvent(1), 5 shows the voucher popup, 11 depends on login, 14
        // needs loaded config, 16 only shows the loading dialog, and 17 checks for updates. The
        // other codes from 2 to 13 each open a fixed route, and 15 or any unlisted code does
        // nothing.
        if (i == 1) {
            requestPermission();
        } else if (i == 2) {
            Router.start("/my/set");
        } else if (i == 3) {
            if (UserInfoManager.getInstance().isHasData() && !UserInfoManager.getInstance().isLogin()) {
                Router.start("/login/login");
            }
        } else if (i == 4) {
            HomeUiEvent event = new HomeUiEvent(1);
            EventBus.getDefault().post(event);
        } else if (i == 5) {
            // A new popup is built on every tap and shown through the XPopup builder in view mode.
            InputVoucherPop voucherPop = new InputVoucherPop(getActivity());
            if (!voucherPop.isShow()) {
                new XPopup.Builder(getActivity()).isViewMode(true).asCustom(voucherPop).show();
            }
        } else if (i == 6) {
            Router.start("/my/share");
        } else if (i == 7) {
            Router.start("/my/msg");
        } else if (i == 8) {
            Router.start("/my/feedback");
        } else if (i == 9) {
            Router.start("/member/rechargeRecord");
        } else if (i == 10) {
            Router.start("/agent/index");
        } else if (i == 11) {
            // Logged-in users go to the account settings route; everyone else goes to login.
            if (UserInfoManager.getInstance().isLogin()) {
                Router.start("/my/acc_set");
            } else {
                Router.start("/login/login");
            }
        } else if (i == 12) {
            Router.start("/my/language");
        } else if (i == 13) {
            Router.start("/my/device");
        } else if (i == 14) {
            // Without loaded config the tap does nothing; otherwise the agreement URL is passed to
            // the h5 route under the key loadUrl.
            if (AppConfigManager.getInstance().hasData()) {
                AppConfigBean appConfigBean = AppConfigManager.getInstance().getConfig();
                Router.startWithParams("loadUrl", appConfigBean.agreement, "/home/h5");
            }
        } else if (i == 16) {
            showLoadingDialog();
        } else if (i == 17) {
            initUpdateDialog();
        }
    }

    private void requestPermission() {
        // Asks for CAMERA: a grant opens the scan route, a denial shows a toast, and a permanent
        // denial also opens the app's system permission page.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        Router.start("/login/scan");
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            Toaster.show("被永久拒绝授权，请手动授予相机权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        } else {
                            Toaster.show("获取相机权限失败");
                        }
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole life of the fragment object and removed in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserChange(UserInfoChangeEvent event) {
        // Type 1 calls autoRefresh, which runs the refresh listener and reloads through
        // userinfo(); any other type redraws from the cached account without a request.
        if (event.type == 1) {
            mbinding.refresh.autoRefresh();
        } else {
            initUI(UserInfoManager.getInstance().getCurAccount());
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void getBundleData() {

    }

    @Override
    public boolean isFirst() {
        return false;
    }

    public void initUpdateDialog() {
        // Returns without any feedback when the app config is not loaded, because every field
        // below comes from it.
        if (!AppConfigManager.getInstance().hasData()) return;
        UpdateAppBean updateAppBean = new UpdateAppBean();
        AppConfigBean appConfigBean = AppConfigManager.getInstance().getConfig();
        String apkVersionName = Utils.getApkVersionName(getActivity());
        // Exact string comparison: any difference from the installed version name, newer or older,
        // sets the update flag to Yes; only identical strings give No.
        if (appConfigBean.upgrade.version_release.equals(apkVersionName)) {
            updateAppBean.setUpdate("No");
        } else {
            updateAppBean.setUpdate("Yes");
        }
        updateAppBean.setNewVersion(appConfigBean.upgrade.version_release); //版本
        updateAppBean.setWeb_url(appConfigBean.officialSite);

        // The tips text is split by Utils.splitString to form the update log.
        updateAppBean.setUpdateLog(Utils.splitString(appConfigBean.upgrade.version_tips));
        // 强制更新
        if (L.DEBUG) updateAppBean.setConstraint(false);
        else updateAppBean.setConstraint((appConfigBean.upgrade.version_is_update == 2));  //强制升级

        // The request goes by POST to the API base URL, but parseJson below ignores the response
        // body and returns the bean built here, so the dialog content comes from app config.
        new UpdateAppManager
                .Builder()
                //当前Activity
                .setActivity(getActivity())
                //更新地址
                .setUpdateUrl(NetworkUtils.getInstance().getBaseURL())
                .handleException(new ExceptionHandler() {
                    @Override
                    public void onException(Exception e) {
                        e.printStackTrace();
                    }
                })
                //使用POST请求
                .setPost(true)
                .setHttpManager(new OkGoUpdateHttpUtil())
                .setUpdateDialogFragmentListener(new IUpdateDialogFragmentListener() {
                    @Override
                    public void onUpdateNotifyDialogCancel(UpdateAppBean updateApp) {
                    }
                })
                .build()
                .checkNewApp(updateAppBean, new UpdateCallback() {
                    /**
                     * 解析json,自定义协议
                     *
                     * @param json 服务器返回的json
                     * @return UpdateAppBean
                     */
                    @Override
                    protected UpdateAppBean parseJson(String json) {
                        // Returns the prebuilt bean, whose Yes or No flag decides whether
                        // hasNewApp or noNewApp runs.
                        return updateAppBean;
                    }

                    /**
                     * 有新版本
                     *
                     * @param updateApp        新版本信息
                     * @param updateAppManager app更新管理器
                     */
                    @Override
                    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                        // Shows the library's update dialog; outside debug builds, a
                        // version_is_update of 2 makes the update mandatory.
                        updateAppManager.showDialogFragment();
                    }

                    /**
                     * 没有新版本
                     */
                    @Override
                    protected void noNewApp(String error) {
                        super.noNewApp(error);
                        // After the base handling, shows the check_version string as a toast.
                        Toaster.show(getString(R.string.check_version));
                    }
                });
    }
}
