/*
 * Drives the home screen of a VPN client: it picks a server line, checks the account's membership
 * level and remaining time, asks for VPN permission and then starts LocalVpnService with a proxy
 * URL built from that line. The service reports back through onStatusChanged, which swaps the
 * connected and disconnected layouts and, for type 3 lines, runs a countdown of the remaining time
 * that stops the VPN when it ends. The current line lives in item; it is loaded from the saved
 * "LINE" preference or the config's own line, replaced by LineChangeEvent, and saved again on each
 * start attempt that has a server address. A WatchAdEvent starts a separate path: gather ad
 * consent, load a rewarded ad, show it, then report the earned reward to the server. EventBus
 * registration in onCreate is paired with unregistration in onDestroy.
 */
package com.obrinex.android.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.android.basemodule.base.BaseFragment;
import com.android.basemodule.navigator.BaseNavigator;
import com.android.basemodule.utils.L;
import com.android.basemodule.utils.SpManager;
import com.android.basemodule.viewmodel.NoViewModel;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.jwang123.flagkit.FlagKit;
import com.obrinex.android.R;
import com.obrinex.android.app.App;
import com.obrinex.android.bean.BaseResponse;
import com.obrinex.android.bean.launch.AdBean;
import com.obrinex.android.bean.server.LineBean;
import com.obrinex.android.bean.user.UserInfoBean;
import com.obrinex.android.co.core.AppProxyManager;
import com.obrinex.android.co.core.LocalVpnService;
import com.obrinex.android.databinding.FragmentHomeBinding;
import com.obrinex.android.event.LineChangeEvent;
import com.obrinex.android.event.WatchAdEvent;
import com.obrinex.android.https.HttpClient;
import com.obrinex.android.https.NetParams;
import com.obrinex.android.manager.AppConfigManager;
import com.obrinex.android.manager.GoogleMobileAdsConsentManager;
import com.obrinex.android.manager.UserInfoManager;
import com.obrinex.android.ui.dialog.LineDialog;
import com.obrinex.android.ui.dialog.LinePop2;
import com.obrinex.android.ui.dialog.VipTimeoutDialog;
import com.obrinex.android.ui.dialog.VipTimeoutPop;
import com.obrinex.android.utils.CountDownTimer;
import com.obrinex.android.utils.DateUtils;
import com.obrinex.android.utils.T;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Layout clicks arrive through BaseNavigator and VPN state changes through the service's status
 * listener, so both UI input and service events are handled here on the same fields.
 */
public class HomeFragment extends BaseFragment<NoViewModel, FragmentHomeBinding>
        implements BaseNavigator, LocalVpnService.onStatusChangedListener {
    private final String TAG = "zbl_home_fg";
    /**
     * Matches the result of the VPN permission activity in onActivityResult with the request that
     * startConnect launched.
     */
    private static final int START_VPN_SERVICE_REQUEST_CODE = 1985;
    private LinePop2 pop;
    private CountDownTimer timer;
    /**
     * Stays false until the second account query in initView answers; until then a connect click
     * (type 1) does nothing.
     */
    private boolean isUserinfoGet;
    /**
     * The selected line; null when no line was saved and the config has no own line, which
     * startVPNService checks.
     */
    private LineBean item;
    private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    /**
     * Holds a loaded ad from load to show; it is set back to null on dismiss or on a show failure,
     * and while it is non-null loadRewardedAd starts no new load.
     */
    private RewardedAd rewardedAd;
    private AdBean adBean;
    VipTimeoutPop vipTimeoutPop;
    VipTimeoutDialog vipTimeoutDialog;
    /**
     * True only while a rewarded ad load is in flight; either load callback sets it back to false.
     */
    private boolean isLoading;
    private LineDialog lineDialog;
    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/5224354917";

    public HomeFragment() {
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Registering the fragment as navigator routes the layout's click types into
        // onClickContent.
        mbinding.setModel(mviewmodel);
        mviewmodel.setNavigator(this);
        new AppProxyManager(getContext());
        // Removed again in onDestroy, so the service stops calling back into this fragment after
        // it is gone.
        LocalVpnService.addOnStatusChangedListener(this);
        // When the account arrives, a level 3 account hides the ll3 panel and the remaining VIP
        // seconds are shown formatted in tvTime1.
        UserInfoManager.getInstance().queryUserInfo(bean -> {
            UserInfoBean account = UserInfoManager.getInstance().getCurAccount();
            if (account.user_is_vip == 3) {
                mbinding.ll3.setVisibility(View.INVISIBLE);
            }
            String str = DateUtils.formatSecond(account.left_vip_time);
            mbinding.tvTime1.setText(str);
        });
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(App.getInstance());
        // A saved line, written as JSON by startVPNService, wins; the config's own_line is used
        // only when nothing is saved.
        if (TextUtils.isEmpty(SpManager.getInstance().getString("LINE"))) {
            item = AppConfigManager.getInstance().getConfig().own_line;
        } else {
            String json = SpManager.getInstance().getString("LINE");
            Gson gson = new Gson();
            item = gson.fromJson(json, LineBean.class);
        }
        // initLine reads the line's fields, so it runs only when some line was found.
        if (item != null) {
            initLine();
        }
        // The screen starts in the disconnected layout: line picker shown, connection info hidden.
        mbinding.llInfo.setVisibility(View.INVISIBLE);
        mbinding.llLine.setVisibility(View.VISIBLE);
        // Selecting these text views lets a marquee ellipsize, where the layout sets one, start
        // scrolling.
        mbinding.tvLocation.setSelected(true);
        mbinding.tvInfo.setSelected(true);
        UserInfoManager.getInstance().queryUserInfo(bean -> isUserinfoGet = true);
    }

    @Override
    public void onNetFinish() {

    }

    @Override
    public void onClickContent(int type) {
        // Type 1 toggles the connection, type 2 opens the line picker, type 3 shows the VIP dialog
        // in mode 1; other values do nothing.
        switch (type) {
            case 1:
                if (isUserinfoGet) {
                    startConnect();
                    return;
                }
                break;
            case 2:
                // The line cannot be changed while connected; the user is told to disconnect
                // first.
                if (LocalVpnService.IsRunning) {
                    Toaster.show(getString(R.string.dis_connect_again));
                    return;
                }
                // One dialog instance is created lazily and reused on later clicks.
                if (lineDialog == null) {
                    lineDialog = new LineDialog();
                }
                // requireNonNull throws if the fragment has no activity; a destroyed activity
                // simply skips showing the dialog.
                if (Objects.requireNonNull(getActivity()).isDestroyed()) {
                    return;
                }
                lineDialog.show(getChildFragmentManager(), "linedialog");
                break;
            case 3:
                showVipTimeoutPop(1);
                break;
        }
    }

    /**
     * When not running, checks access, shows the connecting label, then either asks for VPN
     * permission or starts directly; when running, the same click disconnects.
     */
    private void startConnect() {
        if (!LocalVpnService.IsRunning) {
            // 检查是否到期//判断用户是否可以链接到当前服务器
            UserInfoBean userInfo = UserInfoManager.getInstance().getCurAccount();
            long left_s = userInfo.left_vip_time;
            if (userInfo.user_is_vip == 1) {
                // Level 1 users may connect only while time remains and only to type 3 servers.
                // Level 2 users are blocked only when out of time on a type 2 server. Any other
                // level, or no line yet, passes straight through to startVPNService.
                if (left_s < 1 || item != null && item.server_type != 3) {
                    showVipTimeoutPop(0);
                    return;
                }
            } else if (userInfo.user_is_vip == 2) {
                // Example: level 2 with 0 seconds left on a type 3 line passes and connects; the
                // same account on a type 2 line is blocked with the mode 0 dialog.
                if (left_s < 1 && item != null && item.server_type == 2) {
                    showVipTimeoutPop(0);
                    return;
                }
            }
            mbinding.tvStatus.setText(getString(R.string.home_status_connecting));
            // A null intent, whether returned or left behind by a caught exception, leads straight
            // to startVPNService; a non-null one is launched and its outcome arrives in
            // onActivityResult.
            Intent vpnPrepareIntent = null;
            try {
                vpnPrepareIntent = LocalVpnService.prepare(this.getContext());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            if (vpnPrepareIntent != null) {
                startActivityForResult(vpnPrepareIntent, START_VPN_SERVICE_REQUEST_CODE);
            } else {
                startVPNService();
            }
        } else {
            shutdownVpn();
        }
    }

    /**
     * Only the static IsRunning flag is cleared and the label reset; no stop intent is sent from
     * here.
     */
    private void shutdownVpn() {
        LocalVpnService.IsRunning = false;
        mbinding.tvStatus.setText(getString(R.string.home_status_unconnect));
    }

    private void startVPNService() {
        // With no line, a not-running status call resets the UI to disconnected before asking the
        // user to choose a line.
        if (item == null) {
            onStatusChanged("", false);
            Toaster.show(getString(R.string.home_choose));
            return;
        }
        // A line without an IPv4 address is treated as not usable and shows the mode 0 dialog.
        if (TextUtils.isEmpty(item.server_ipv4)) {
            showVipTimeoutPop(0);
            return;
        }
        // The line's toString supplies the proxy URL, so its scheme decides which branch of
        // isValidUrl applies.
        String proxyURL = item.toString();
        // The line is saved before validation, so a line whose URL is then rejected is still the
        // one restored next launch.
        SpManager.getInstance().put("LINE", new Gson().toJson(item));
        L.e("proxyurl is " + proxyURL);

        // For wss URLs this check also starts the native helper process, so it has effects beyond
        // validation.
        if (!isValidUrl(proxyURL)) {
            Toaster.show(getString(R.string.err_invalid_url));
            return;
        }
        mbinding.waveView.start();
        onLogReceived("starting...");
        // The static fields are set before startService so they are already in place when the
        // service is started.
        LocalVpnService.ProxyUrl = proxyURL;
        // Controls stay disabled until onStatusChanged re-enables them, which blocks repeated
        // start taps.
        mbinding.rlStart.setEnabled(false);
        mbinding.tvStatus.setEnabled(false);
        LocalVpnService.aff = SpManager.getInstance().getString("USER_AFF");
        getContext().startService(new Intent(getContext(), LocalVpnService.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy so the subscriber methods below receive
        // events only while the fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LocalVpnService.removeOnStatusChangedListener(this);
        // Cancelling the countdown stops tick and finish callbacks from writing to views after
        // destroy.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Runs on the main thread because it updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeLine(LineChangeEvent event) {
        // The new line is not saved here; it is written to preferences on the next start attempt.
        this.item = event.lineBean;
        initLine();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void watchAd(WatchAdEvent event) {
        adBean = event.data;
        // The ad flow starts only when the event carries ad data, which loadRewardedAd and
        // showRewardedVideo read.
        if (adBean != null) {
            initAds();
        }
    }

    /**
     * One dialog is reused and its mode set on every call: 0 for access and time failures, 1 from
     * the type 3 click.
     */
    private void showVipTimeoutPop(int type) {
        if (vipTimeoutDialog == null) {
            vipTimeoutDialog = new VipTimeoutDialog();
        }
        vipTimeoutDialog.setType(type);
        if (Objects.requireNonNull(getActivity()).isDestroyed()) {
            return;
        }
        vipTimeoutDialog.show(getChildFragmentManager(), "AdMessageDialog");
    }


    private void initLine() {
        //获取线路的国家代码
        try {
            // The flag comes from the lowercased country code; a null code or a failed lookup
            // lands in the catch, which clears both flags and leaves the two text views unchanged.
            Drawable d = FlagKit.drawableWithFlag(getContext(), item.server_country.toLowerCase());
            mbinding.ivCountry.setImageDrawable(d);
            mbinding.ivCountry2.setImageDrawable(d);
            mbinding.tvCountry.setText(item.server_describe);
            mbinding.tvLine.setText(item.server_describe);
        } catch (Exception e) {
            e.printStackTrace();
            mbinding.ivCountry.setImageDrawable(null);
            mbinding.ivCountry2.setImageDrawable(null);
        }
    }

    /**
     * ss and ws URLs pass on their prefix alone; wss starts a helper and passes; http and https
     * need a host; any other scheme, null, empty or thrown exception returns false.
     */
    public boolean isValidUrl(String url) {
        try {
            if (url == null || url.isEmpty()) {
                return false;
            }
            if (url.startsWith("ss://")) {
                return true;
            }

            if (url.startsWith("ws://")) {
                return true;
            }

            if (url.startsWith("wss://")) {
                // execCommand blocks until killall exits, so any previous helper is signalled
                // before a new one is launched.
                execCommand("killall -9 libwss.so");
                Uri uri = Uri.parse(url);
                String host = uri.getHost();
                int port = uri.getPort();
                String wssCommand = getActivity().getApplicationInfo().nativeLibraryDir + "/libwss.so " + host + ":" + port;
                // The process is not waited for; whether it is still running or has already
                // exited, the branch returns true.
                Process process = Runtime.getRuntime().exec(wssCommand);
                try {
                    process.exitValue();// 进程未结束,将走到catch语句
                } catch (IllegalThreadStateException e) {
                    // 进程存活可以开启ws代理
                }
                return true;
            }
            Uri uri = Uri.parse(url);
            if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
                return uri.getHost() != null;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Runs the command, waits for it, logs a non-zero exit code and the standard output, then
     * destroys the process; an IOException from exec reaches the caller, where isValidUrl turns it
     * into false.
     */
    public static void execCommand(String command) throws IOException {
        Process proc = Runtime.getRuntime().exec(command);
        // 实际上这样执行时启动了一个子进程,它没有父进程的控制台
        // 也就看不到输出,所以我们需要用输出流来得到shell执行后的输出
        try {
            if (proc.waitFor() != 0) {
                L.e("exit value = " + proc.exitValue());
            }
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(proc.getInputStream()));
            StringBuffer stringBuffer = new StringBuffer();
            String line = null;
            while ((line = in.readLine()) != null) {
                // Output lines are joined with a trailing space each, so lines "a" and "b" log as
                // "a b ".
                stringBuffer.append(line + " ");
            }
            L.e(stringBuffer.toString());

        } catch (InterruptedException e) {
            L.e(e.toString());

        } finally {
            try {
                proc.destroy();
            } catch (Exception e) {
                L.e(e.toString());

            }
        }
    }


    @Override
    public void onStatusChanged(String status, Boolean isRunning) {
        // The status is logged before the isAdded check, so it is recorded even when the fragment
        // is detached.
        onLogReceived(status);
        if (!isAdded()) {
            return;
        }
        // Statuses other than the connected and disconnected strings are shown to the user as a
        // toast.
        if (!TextUtils.equals(getString(R.string.vpn_connected_status), status) && !TextUtils.equals(getString(R.string.vpn_disconnected_status), status))
            Toaster.show(status);
        // Re-enables the controls that startVPNService disabled, whatever the outcome.
        mbinding.rlStart.setEnabled(true);
        mbinding.tvStatus.setEnabled(true);
        // The branch follows the static IsRunning flag, not the isRunning argument.
        if (LocalVpnService.IsRunning) {
            // The connected layout is applied after 3000 ms; a no-argument Handler posts to the
            // calling thread's looper.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    // The fragment may have left in the meantime.
                    if (!isAdded()) {
                        return;
                    }
                    mbinding.waveView.stop();
                    changeUI(true);
                    mbinding.rlStart.setSelected(true);
                    T.success(getString(R.string.home_toast_success));
                    mbinding.tvStart.setSelected(true);
                    mbinding.tvStart.setText(getString(R.string.home_pause));
                    mbinding.tvStatus.setText(getString(R.string.home_status_connected));
                    // The chronometer restarts from zero at the moment the connected layout
                    // appears.
                    mbinding.chronometer.setBase(SystemClock.elapsedRealtime());
                    mbinding.chronometer.start();
                    mbinding.llLine.setVisibility(View.GONE);
                    mbinding.llInfo.setVisibility(View.VISIBLE);
                    UserInfoBean userInfo = UserInfoManager.getInstance().getCurAccount();
                    L.e("item.server_type:" + item.server_type);
                    L.e("user_is_vip:" + userInfo.user_is_vip);
                    long time = userInfo.left_vip_time;
                    String str = DateUtils.formatSecond(time);
                    mbinding.tvVipTime.setText(str);
                    // A countdown runs only on type 3 lines and not for level 3 accounts.
                    if (item.server_type == 3) {
                        if (userInfo.user_is_vip == 3) {
                            return;
                        }
                        timer = new CountDownTimer(time, 1000);
                        timer.start(new CountDownTimer.OnTimerCallBack() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onTick(long left_vip_time) {
                                String str = DateUtils.formatSecond(left_vip_time);
                                mbinding.tvVipTime.setText(str);
                                mbinding.tvTime1.setText(str);
                                // Each tick writes the remaining time back to the cached account,
                                // so later access checks in startConnect see the reduced value.
                                userInfo.left_vip_time = left_vip_time;
                            }

                            @Override
                            public void onFinish() {
                                //倒计时结束
                                shutdownVpn();
                                // When time runs out the connection flag is cleared, the account
                                // is refreshed from the server and the mode 0 dialog is shown.
                                UserInfoManager.getInstance().queryUserInfo();
                                showVipTimeoutPop(0);
                            }
                        });
                    }
                }
            }, 3000);
        } else {
            changeUI(false);
            mbinding.rlStart.setSelected(false);
            mbinding.tvStart.setSelected(false);
            mbinding.tvStatus.setText(getString(R.string.home_status_unconnect));
            mbinding.tvStart.setText(getString(R.string.home_start));
            mbinding.chronometer.stop();
            mbinding.chronometer.setBase(SystemClock.elapsedRealtime());

            mbinding.llLine.setVisibility(View.VISIBLE);
            mbinding.llInfo.setVisibility(View.GONE);
            // The countdown started for type 3 lines is cancelled on disconnect.
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    @Override
    public void onLogReceived(String logString) {
        L.e(logString);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == START_VPN_SERVICE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // Any exception from starting the service is printed and otherwise ignored.
                    startVPNService();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A declined permission is logged and the label goes back; startVPNService is not
                // called.
                onLogReceived("canceled.");
                mbinding.tvStatus.setText(getString(R.string.home_status_unconnect));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Example: connect true gives both labels protect_stats_2 and hides ll3; false gives
     * protect_stats_1 and shows ll3, except that a loaded level 3 account keeps ll3 hidden either
     * way.
     */
    private void changeUI(boolean connect) {
        mbinding.tv1.setSelected(connect);
        mbinding.tv2.setSelected(connect);
        mbinding.tv1.setText(getString(connect ? R.string.protect_stats_2 : R.string.protect_stats_1));
        mbinding.tv2.setText(getString(connect ? R.string.protect_stats_2 : R.string.protect_stats_1));
        mbinding.ll3.setVisibility(connect ? View.INVISIBLE : View.VISIBLE);
        if (UserInfoManager.getInstance().isHasData() && UserInfoManager.getInstance().getCurAccount().user_is_vip == 3) {
            mbinding.ll3.setVisibility(View.INVISIBLE);
        }
    }

    private void initAds() {
        // The loading dialog is hidden on a consent form error, on either load result, or when the
        // reward request completes.
        showLoadingDialog();
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(App.getInstance());
        googleMobileAdsConsentManager.gatherConsent(getActivity(), formError -> {
            if (formError != null) {
                hideLoadingDialog();
                // Consent not obtained in current session.
                L.e(TAG, String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
            }

            // Ads are still requested after a form error if the consent manager reports that
            // requests are allowed.
            if (googleMobileAdsConsentManager.canRequestAds()) {
                loadRewardedAd();
            }
        });
    }


    /**
     * The ad unit comes from the event's adBean, not from AD_UNIT_ID; the load runs only when no
     * ad is already held.
     */
    private void loadRewardedAd() {
        if (rewardedAd == null) {
            isLoading = true;
            L.e(" app id :" + getChannelValue());
            L.e("adBean.ad_unit_id:" + adBean.ad_unit_id);

            AdRequest adRequest = new AdRequest.Builder().build();

            RewardedAd.load(getActivity(), adBean.ad_unit_id,
                    adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            L.d(TAG, loadAdError.getMessage());
                            rewardedAd = null;
                            isLoading = false;
                            hideLoadingDialog();
                        }

                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            rewardedAd = ad;
                            L.d(TAG, "onAdLoaded");
                            isLoading = false;
                            // A loaded ad is shown at once, so the user sees it without a second
                            // tap.
                            showRewardedVideo();
                            hideLoadingDialog();
                        }
                    });
        }
    }

    private void showRewardedVideo() {
        if (rewardedAd == null) {
            L.d("TAG", "The rewarded ad wasn't ready yet.");
            return;
        }

        rewardedAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        L.d(TAG, "onAdShowedFullScreenContent");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when ad fails to show.
                        L.d(TAG, "onAdFailedToShowFullScreenContent");
                        // Don't forget to set the ad reference to null so you
                        // don't show the ad a second time.
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Clearing the reference lets the next WatchAdEvent load a fresh ad.
                        rewardedAd = null;
                    }
                });
        Activity activityContext = getActivity();
        rewardedAd.show(
                activityContext,
                new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(RewardItem rewardItem) {
                        // The reward duration carried by the event is sent to the server only
                        // after the ad reports an earned reward.
                        adReward(adBean.duration);
                    }
                });
    }


    /**
     * Builds the request parameters from the duration, runs the call on an IO thread and handles
     * results on the main thread; success shows the server message and refreshes the account,
     * errors show the exception message.
     */
    private void adReward(String t) {
        Map<String, String> map = NetParams.getInstance().mem_ad_reward(t);
        HttpClient.getApiService().member_ad_reward(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<String> s) {
                        Toaster.show(s.message);
                        UserInfoManager.getInstance().queryUserInfo(bean -> {

                        });

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toaster.show(e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        L.e("onComplete");
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * Reads the ad application ID from the manifest metadata and returns an empty string if the
     * package lookup fails; it is used here only for logging.
     */
    private String getChannelValue(){
        try {
            return App.getInstance().getPackageManager().getApplicationInfo(App.getInstance().getPackageName(), PackageManager.GET_META_DATA).metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
        } catch (PackageManager.NameNotFoundException e) {

        }
        return "";
    }

    @Override
    public void getBundleData() {

    }

    @Override
    public boolean isFirst() {
        return false;
    }

    @Override
    public void onClickTitle(int i) {

    }

}
