/*
 * Fetches the list of devices tied to the user's account and sends a device logout identified by
 * an oid and a uid. Results go to the DeviceNavigator set through setNavigator: the list goes to
 * deviceList and the logout result goes to logoutDevices. Both requests run on an RxJava IO thread
 * and deliver on the Android main thread. onNetFinish marks the end of each request, after success
 * or failure. The navigator is called without null checks, so it must be set before any click or
 * response arrives.
 */
package com.obrinex.android.viewmodel.mine;

import android.app.Application;

import androidx.annotation.NonNull;

import com.android.basemodule.viewmodel.BaseViewModel;
import com.obrinex.android.bean.BaseResponse;
import com.obrinex.android.bean.CommonResultBean;
import com.obrinex.android.bean.user.DeviceBean;
import com.obrinex.android.https.HttpClient;
import com.obrinex.android.https.NetParams;
import com.obrinex.android.navigator.set.DeviceNavigator;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class DeviceViewModel extends BaseViewModel {
    private DeviceNavigator navigator;

    public DeviceViewModel(@NonNull Application application) {
        super(application);
    }

    public void setNavigator(DeviceNavigator navigator) {
        this.navigator = navigator;
    }

    /**
     * The base handling runs before the view ID is forwarded to the navigator.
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

    /**
     * Sends only the common parameters. The device list in the response's data goes straight to
     * deviceList.
     */
    public void userDevice() {
        final Map<String, String> params = NetParams.getInstance().common();
        HttpClient.getApiService().userDevice(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<List<DeviceBean>>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onNext(BaseResponse<List<DeviceBean>> bean) {
                try {
                    // A null data list is passed on unchanged. Any exception thrown inside
                    // deviceList is printed and stays in this callback.
                    navigator.deviceList(bean.data);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable throwable) {
                try {
                    navigator.onError(throwable.getMessage());
                    // onNetFinish follows the error report, so loading ends whichever way the
                    // request exits.
                    navigator.onNetFinish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {
                navigator.onNetFinish();
            }
        });
    }

    /**
     * The CommonResultBean in the response is handed to logoutDevices. Errors are reported the
     * same way as in userDevice.
     */
    public void userLogoutDevice(String oid, String uid) {
        // The oid and uid go into the request parameters as given.
        final Map<String, String> params = NetParams.getInstance().logoutDevice(oid, uid);
        HttpClient.getApiService().user_logout_device(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<CommonResultBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onNext(BaseResponse<CommonResultBean> bean) {
                try {
                    navigator.logoutDevices(bean.data);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable throwable) {
                try {
                    navigator.onError(throwable.getMessage());
                    navigator.onNetFinish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {
                navigator.onNetFinish();
            }
        });
    }
}
