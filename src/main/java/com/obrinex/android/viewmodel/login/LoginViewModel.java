/*
 * Signs a user in and passes the returned user info to a LoginNavigator. login takes the base URL
 * from NetworkUtils, builds the parameters with NetParams and sends the request on the io
 * scheduler. It switches back to the main thread, where the navigator gets the data or the error
 * message, then onNetFinish. setNavigator must run before any click or response arrives.
 */
package com.obrinex.android.viewmodel.login;

import android.app.Application;

import com.android.basemodule.viewmodel.BaseViewModel;
import com.obrinex.android.bean.BaseResponse;
import com.obrinex.android.bean.user.UserInfoBean;
import com.obrinex.android.https.HttpClient;
import com.obrinex.android.https.NetParams;
import com.obrinex.android.navigator.login.LoginNavigator;
import com.obrinex.android.net.NetworkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class LoginViewModel extends BaseViewModel {

    /**
     * Target of clicks and results; null until setNavigator is called.
     */
    private LoginNavigator navigator;

    public LoginViewModel(Application application) {
        super(application);
    }

    public void setNavigator(LoginNavigator navigator) {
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
     * username and password go to NetParams.login unchanged, and the base URL is read again on
     * every call.
     */
    public void login(String username, String password) {
        String baseUrl = NetworkUtils.getInstance().getBaseURL();
        Map<String, String> params = NetParams.getInstance().login(username, password);
        HttpClient.getApiService(baseUrl).login(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<UserInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<UserInfoBean> userInfoBeanBaseResponse) {
                        // The try block catches exceptions from the navigator, including a null
                        // navigator, and only prints them.
                        try {
                            navigator.onLogin(userInfoBeanBaseResponse.data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onNetFinish is reached only if the navigator's onError returns normally.
                        try {
                            navigator.onError(e.getMessage());
                            navigator.onNetFinish();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Not called after an error, which is why onError ends with its own
                        // onNetFinish.
                        navigator.onNetFinish();
                    }
                });
    }

}
