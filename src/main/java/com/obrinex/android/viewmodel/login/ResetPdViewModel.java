/*
 * Handles a password reset with two requests: sendCode asks for a verification code for a mobile
 * number, and reset sends an email, the new password, its confirmation and the code. Both build
 * their parameters with NetParams, call the no-argument getApiService and run on the io scheduler.
 * They report on the main thread to one ResetPdNavigator. Each ends with onNetFinish, either
 * through onComplete after success or directly inside onError.
 */
package com.obrinex.android.viewmodel.login;

import android.app.Application;

import com.android.basemodule.utils.L;
import com.android.basemodule.viewmodel.BaseViewModel;
import com.obrinex.android.bean.BaseResponse;
import com.obrinex.android.bean.CommonResultBean;
import com.obrinex.android.https.HttpClient;
import com.obrinex.android.https.NetParams;
import com.obrinex.android.navigator.login.ResetPdNavigator;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ResetPdViewModel extends BaseViewModel {

    /**
     * Used by both requests and both click handlers without a null check, so it must be set before
     * anything else.
     */
    private ResetPdNavigator navigator;

    public ResetPdViewModel(Application application) {
        super(application);
    }

    public void setNavigator(ResetPdNavigator navigator) {
        this.navigator = navigator;
    }

    /**
     * BaseViewModel handles the click first, and then the navigator does.
     */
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
     * Results arrive through onReset, and the four values keep the order that NetParams.resetpd
     * takes them in.
     */
    public void reset(String email, String pwd, String confirmPwd, String code) {
        // pwd and confirmPwd both go to NetParams as given. Nothing here compares them.
        Map<String, String> params = NetParams.getInstance().resetpd(email, pwd, confirmPwd, code);
        HttpClient.getApiService().resetPd(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<CommonResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<CommonResultBean> commonResultBeanBaseResponse) {
                        // The response's data field is forwarded without inspection.
                        navigator.onReset(commonResultBeanBaseResponse.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onComplete never runs after onError, so the finish signal is sent here.
                        navigator.onError(e.getMessage());
                        navigator.onNetFinish();
                    }

                    @Override
                    public void onComplete() {
                        // Logs, then signals the end of a successful reset.
                        L.e("onComplete");
                        navigator.onNetFinish();
                    }
                });
    }


    /**
     * Uses the same NetParams.sendCode builder as the sign-up screen, but calls the no-argument
     * getApiService instead of one built from a base URL.
     */
    public void sendCode(String mobile) {
        Map<String, String> params = NetParams.getInstance().sendCode(mobile);
        HttpClient.getApiService().sendCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<CommonResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<CommonResultBean> commonResultBeanBaseResponse) {
                        // Success goes to onSendCode, not to onReset, so the screen can tell the
                        // two responses apart.
                        navigator.onSendCode(commonResultBeanBaseResponse.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in reset, onNetFinish is sent here because onComplete will not run
                        // after an error.
                        navigator.onError(e.getMessage());
                        navigator.onNetFinish();
                    }

                    @Override
                    public void onComplete() {
                        L.e("onComplete");
                        navigator.onNetFinish();
                    }
                });
    }

}
