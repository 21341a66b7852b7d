/*
 * Sends a scanned token to the server in two separate requests: scan goes to the scan endpoint,
 * and scanConfirm sends the same parameters to scan_auth. Both build their map with
 * NetParams.scan, run on the io scheduler and deliver to one ScanNavigator on the main thread.
 * Success goes through onScan or onConfirm, failure through onError with the message, and
 * onNetFinish ends either path.
 */
package com.obrinex.android.viewmodel.login;

import android.app.Application;

import com.android.basemodule.viewmodel.BaseViewModel;
import com.obrinex.android.bean.BaseResponse;
import com.obrinex.android.bean.CommonResultBean;
import com.obrinex.android.https.HttpClient;
import com.obrinex.android.https.NetParams;
import com.obrinex.android.navigator.login.ScanNavigator;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ScanViewModel extends BaseViewModel {

    /**
     * While this is null, the scan callbacks other than onComplete return early, but the
     * scanConfirm callbacks and the click handlers dereference it directly.
     */
    private ScanNavigator navigator;

    public ScanViewModel(Application application) {
        super(application);
    }

    public void setNavigator(ScanNavigator navigator) {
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
     * token is the only input, and NetParams.scan turns it into the request map.
     */
    public void scan(String token) {
        Map<String, String> params = NetParams.getInstance().scan(token);
        HttpClient.getApiService().scan(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<CommonResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<CommonResultBean> commonResultBeanBaseResponse) {
                        try {
                            // The null check sits inside the try block, so with no navigator the
                            // response is dropped silently.
                            if (navigator == null) {
                                return;
                            }
                            navigator.onScan(commonResultBeanBaseResponse.data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // When a navigator is set, onNetFinish follows the error message,
                            // because onComplete will not run after onError.
                            if (navigator == null) {
                                return;
                            }
                            navigator.onError(e.getMessage());
                            navigator.onNetFinish();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Ends the success path and is reached only when no error occurred.
                        navigator.onNetFinish();
                    }
                });
    }


    /**
     * Parameters are built exactly as in scan; only the endpoint differs, scan_auth instead of
     * scan.
     */
    public void scanConfirm(String token) {
        Map<String, String> params = NetParams.getInstance().scan(token);
        HttpClient.getApiService().scan_auth(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<CommonResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<CommonResultBean> commonResultBeanBaseResponse) {
                        try {
                            // Exceptions from the navigator, including a null one, are caught and
                            // printed instead of leaving the callback.
                            navigator.onConfirm(commonResultBeanBaseResponse.data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            navigator.onError(e.getMessage());
                            navigator.onNetFinish();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Signals the end of the confirm request, after onConfirm has received the
                        // data.
                        navigator.onNetFinish();
                    }
                });
    }

}
