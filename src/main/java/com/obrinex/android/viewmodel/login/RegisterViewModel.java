/*
 * Drives the sign-up screen with two requests: sendCode asks for a verification code for a mobile
 * number, and register submits mobile, password, code and invite number. Each one builds its
 * parameters with NetParams, runs on the io scheduler and reports to one RegisterNavigator on the
 * main thread. The navigator gets success data, an error message, or onNetFinish after a completed
 * request. sendCode uses the base URL from NetworkUtils, while register uses the no-argument
 * getApiService.
 */
package com.obrinex.android.viewmodel.login;

import android.app.Application;

import com.android.basemodule.utils.L;
import com.android.basemodule.viewmodel.BaseViewModel;
import com.obrinex.android.bean.BaseResponse;
import com.obrinex.android.bean.CommonResultBean;
import com.obrinex.android.https.HttpClient;
import com.obrinex.android.https.NetParams;
import com.obrinex.android.navigator.login.RegisterNavigator;
import com.obrinex.android.net.NetworkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class RegisterViewModel extends BaseViewModel {

    /**
     * Shared by both requests and both click handlers, none of which check it for null, so
     * setNavigator must come first.
     */
    private RegisterNavigator navigator;

    public RegisterViewModel(Application application) {
        super(application);
    }

    public void setNavigator(RegisterNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void onClickTitle(int viewId) {
        super.onClickTitle(viewId);
        navigator.onClickTitle(viewId);
    }

    @Override
    public void onClickContent(int id) {
        super.onClickContent(id);
        navigator.onClickContent(id);
    }


    /**
     * The base URL is read from NetworkUtils at call time, so a change applies to the next code
     * request.
     */
    public void sendCode(String mobile) {
        String baseUrl = NetworkUtils.getInstance().getBaseURL();
        Map<String, String> params = NetParams.getInstance().sendCode(mobile);
        HttpClient.getApiService(baseUrl).sendCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<CommonResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<CommonResultBean> commonResultBeanBaseResponse) {
                        // The response's data field is forwarded as it is, with no check of its
                        // content.
                        navigator.onSendCodeSuccess(commonResultBeanBaseResponse.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage may return null, and that value reaches the navigator
                        // unchanged.
                        navigator.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Logs through L before signalling the end of a successful request.
                        L.e("onComplete");
                        navigator.onNetFinish();
                    }
                });
    }


    /**
     * All four values, including inviteNum, go to NetParams.register exactly as given.
     */
    public void register(String mobile, String password, String code, String inviteNum) {
        Map<String, String> params = NetParams.getInstance().register(mobile, password, code, inviteNum);
        HttpClient.getApiService().register(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<CommonResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<CommonResultBean> commonResultBeanBaseResponse) {
                        // Success data goes to onRegSuccess, which is a separate callback from the
                        // one sendCode uses.
                        navigator.onRegSuccess(commonResultBeanBaseResponse.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        navigator.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        L.e("onComplete");
                        navigator.onNetFinish();
                    }
                });
    }

}
