/*
 * Finds a reachable API base address when the app launches. initIps fills ips from the saved
 * "URL_LIST" JSON array, or from three built-in addresses. checkIps resets the round and calls
 * setartCheck on the first address; setartCheck points NetworkUtils at that address and sends the
 * appInit request. Each failure is recorded in failIp and the next address is tried. When all have
 * failed, one address is fetched from a remote text file and tried. On success the config goes to
 * AppConfigManager and the navigator.
 */
package com.obrinex.android.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.basemodule.utils.SpManager;
import com.android.basemodule.viewmodel.BaseViewModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.obrinex.android.R;
import com.obrinex.android.bean.BaseResponse;
import com.obrinex.android.bean.launch.AppConfigBean;
import com.obrinex.android.bean.launch.HostLoginBean;
import com.obrinex.android.https.HttpClient;
import com.obrinex.android.https.NetParams;
import com.obrinex.android.manager.AppConfigManager;
import com.obrinex.android.navigator.launch.LaunchNavigator;
import com.obrinex.android.net.NetworkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LaunchViewModel extends BaseViewModel {
    /**
     * Addresses that failed in the current round; cleared by checkIps and read by setUpdateDomain
     * after a success.
     */
    private List<String> failIp;
    private ArrayList<String> ips;
    /**
     * Index into ips of the address currently being tried.
     */
    private int postion = 0;
    private LaunchNavigator navigator;
    /**
     * Becomes true once the remote fallback has been requested, so a later full round of failures
     * reports onFailure instead of fetching again.
     */
    private boolean isGithub = false;

    public LaunchViewModel(Application application) {
        super(application);
        initIps();
    }

    public void setNavigator(LaunchNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void onClickContent(int position) {
        super.onClickContent(position);
        if (navigator != null) {
            navigator.onClickContent(position);
        }
    }


    @Override
    public void onClickTitle(int position) {
        super.onClickTitle(position);
        if (navigator != null) {
            navigator.onClickTitle(position);
        }
    }

    /**
     * ips is cleared first, so calling this again replaces the list rather than appending to it. A
     * saved empty array falls back to the built-in addresses, the same as a missing value.
     */
    public void initIps() {
        if (ips == null) {
            ips = new ArrayList<>();
        }
        ips.clear();
        String ips_s = SpManager.getInstance().getString("URL_LIST");
        if (!TextUtils.isEmpty(ips_s)) {
            List<String> ipss = JSON.parseArray(ips_s, String.class);
            if (ipss!=null&&ipss.size()!=0){
                ips.addAll(ipss);
            }else {
                setIps();
            }
        }  else {
            setIps();
        }
    }

    private void setIps() {
        ips.add("https://api1.backend.example");
        ips.add("https://api2.backend.example");
        ips.add("https://api3.backend.example");
    }

    /**
     * Starting a round here rather than calling setartCheck directly matters: this resets failIp,
     * isGithub and postion, which would otherwise carry over from an earlier round.
     */
    public void checkIps() {
        if (ips==null||ips.size()==0){
            initIps();
        }
        if (failIp == null) {
            failIp = new ArrayList<>();
        }
        failIp.clear();
        isGithub = false;
        postion = 0;
        setartCheck(ips.get(0));
    }

    public void setartCheck(String url) {
        // The base URL is set before the request so that getBaseURL on the next line returns the
        // address under test.
        NetworkUtils.getInstance().setBaseUrl(url);
        try {
            HttpClient.getApiService(NetworkUtils.getInstance().getBaseURL()).appInit(NetParams.getInstance().appInit()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<AppConfigBean>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onNext(BaseResponse<AppConfigBean> appConfigBeanBaseResponse) {
                    AppConfigManager.getInstance().setAppConfig(appConfigBeanBaseResponse.data);
                    if (navigator != null) {
                        navigator.onSuccess(appConfigBeanBaseResponse.data);
                        // setUpdateDomain runs only when a navigator is attached.
                        setUpdateDomain();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    failIp.add(url);
                    // Example with three addresses: the third failure makes failIp size 3, equal
                    // to ips size, so the remote fallback is fetched instead of advancing postion.
                    if (failIp.size() == ips.size()) {
                        if (!isGithub) {
                            //开始走github检测
                            getGithubUrl("https://raw.githubusercontent.com/example-user/backup/master/domains.txt");
                            return;
                        }
                        if (navigator != null) {
                            navigator.onFailure(getApplication().getString(R.string.net_err_reason));
                        }
                        return;
                    } else {
                        postion += 1;
                    }
                    // This bounds check and the null check below end the round with onFailure
                    // rather than indexing past the list or testing a null address.
                    if (postion >= ips.size()) {
                        if (navigator != null) {
                            navigator.onFailure(getApplication().getString(R.string.net_err_reason));
                        }
                        return;
                    } else if (ips.get(postion) == null) {
                        if (navigator != null) {
                            navigator.onFailure(getApplication().getString(R.string.net_err_reason));
                        }
                        return;
                    }
                    setartCheck(ips.get(postion));
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            // An exception while building or subscribing the request reports failure at once,
            // without trying the next address.
            e.printStackTrace();
            if (navigator != null) {
                navigator.onFailure(getApplication().getString(R.string.net_err_reason));
            }
        }

    }

    public void getGithubUrl(String url) {
        // The flag is set before the request is sent, so a failure of the fetched address is
        // treated as the last attempt.
        isGithub = true;
        OkGo.<String>get(url).tag("github").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The whole response body is used as the next base address. failIp and postion are
                // not reset, so with three addresses a failure here makes failIp size 4 and
                // postion 3, which reaches the bounds check and reports onFailure.
                setartCheck(response.body());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (navigator != null) {
                    navigator.onFailure(getApplication().getString(R.string.net_err_reason));
                }
            }

        });
    }

    /**
     * Turns each failed address into a HostLoginBean with its url set and passes the list to
     * updateDomain; returns early when no address failed.
     */
    public void setUpdateDomain() {
        List<HostLoginBean> updateDomain = new ArrayList<>();
        if (failIp==null||failIp.size()==0){return;}
        for (String ip : failIp) {
            HostLoginBean host = new HostLoginBean();
            host.url = ip;
            updateDomain.add(host);
        }
        if (updateDomain.size() > 0) {
            updateDomain(updateDomain);
        }
    }

    public void updateDomain(List<HostLoginBean> list) {

    }

}
