/*
 * Drives the account settings screen with four requests: sending a verification code to an
 * account, checking a code against an account, deleting an account, and logging out. Each request
 * takes its parameters from NetParams, runs on an RxJava IO thread, and reports on the Android
 * main thread to the AccountSettingNavigator set through setNavigator. sendCode alone targets the
 * base URL that NetworkUtils reports. The others use HttpClient's default service. Only logout
 * checks for a missing navigator, so the navigator must be set before any other request returns.
 */
package com.obrinex.android.viewmodel.mine;

import android.app.Application;

import androidx.annotation.NonNull;

import com.android.basemodule.utils.L;
import com.android.basemodule.viewmodel.BaseViewModel;
import com.obrinex.android.bean.BaseResponse;
import com.obrinex.android.bean.CommonResultBean;
import com.obrinex.android.https.HttpClient;
import com.obrinex.android.https.NetParams;
import com.obrinex.android.navigator.mine.AccountSettingNavigator;
import com.obrinex.android.net.NetworkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class AccountSettingViewModel extends BaseViewModel {
    private AccountSettingNavigator navigator;

    public AccountSettingViewModel(@NonNull Application application) {
        super(application);
    }

    public void setNavigator(AccountSettingNavigator navigator) {
        this.navigator = navigator;
    }

    /**
     * The base class handles the click first, then the navigator receives the same view ID.
     */
    @Override
    public void onClickTitle(int viewID) {
        super.onClickTitle(viewID);
        navigator.onClickTitle(viewID);
    }

    @Override
    public void onClickContent(int viewID) {
        super.onClickContent(viewID);
        navigator.onClickContent(viewID);
    }

    public void sendCode(String account) {
        // The URL is read when the call is made, so sendCode uses whatever base URL NetworkUtils
        // holds at that moment rather than the one behind getApiService().
        String baseUrl = NetworkUtils.getInstance().getBaseURL();
        final Map<String, String> params = NetParams.getInstance().sendCode(account);
        HttpClient.getApiService(baseUrl).sendCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<CommonResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(BaseResponse<CommonResultBean> bean) {
                        // Only the CommonResultBean payload is passed on, and the response
                        // envelope is dropped here.
                        navigator.onSendCode(bean.data);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        navigator.onError(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        L.e("onComplete");
                        // 网络请求结束
                        navigator.onNetFinish();
                    }
                });
    }

    /**
     * account and code go to NetParams together. The server's verdict comes back as a
     * CommonResultBean to onCheckEmail.
     */
    public void checkEmail(String account, String code) {
        final Map<String, String> params = NetParams.getInstance().checkEmail(account, code);
        HttpClient.getApiService().checkEmail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<CommonResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(BaseResponse<CommonResultBean> bean) {
                        navigator.onCheckEmail(bean.data);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        navigator.onError(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        L.e("onComplete");
                        // 网络请求结束
                        navigator.onNetFinish();
                    }
                });
    }

    /**
     * Asks the server to delete the account named by account, with parameters built by
     * NetParams.deleteAccount.
     */
    public void delInfo(String account) {
        final Map<String, String> params = NetParams.getInstance().deleteAccount(account);
        HttpClient.getApiService().delInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<CommonResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(BaseResponse<CommonResultBean> bean) {
                        // Unlike the other requests, this one hands over the whole BaseResponse,
                        // so the navigator can read the envelope's fields as well as its data.
                        navigator.onDelInfo(bean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        navigator.onError(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        L.e("onComplete");
                        // 网络请求结束
                        navigator.onNetFinish();
                    }
                });
    }

    /**
     * Logout sends only the common parameters. Each of its callbacks returns at once when no
     * navigator is set.
     */
    public void logout() {
        final Map<String, String> params = NetParams.getInstance().common();
        HttpClient.getApiService().logout(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<CommonResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(BaseResponse<CommonResultBean> bean) {
                        if (navigator == null)return;
                        navigator.onLogout(bean.data);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (navigator == null)return;
                        navigator.onError(throwable.getMessage());
                        // Ends loading on failure too. Rx calls either onError or onComplete for a
                        // request, never both.
                        navigator.onNetFinish();
                    }

                    @Override
                    public void onComplete() {
                        if (navigator == null)return;
                        // 网络请求结束
                        navigator.onNetFinish();
                    }
                });
    }
}
