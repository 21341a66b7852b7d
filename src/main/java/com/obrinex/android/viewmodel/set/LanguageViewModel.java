/*
 * Sends the language-change request and reports the result to a LanguageNavigator. setLang sends
 * only the common parameters from NetParams, runs the call on the IO scheduler and delivers
 * callbacks on the Android main thread. setNavigator must be called before setLang or any click,
 * since every navigator use here is unchecked.
 */
package com.obrinex.android.viewmodel.set;

import android.app.Application;

import com.android.basemodule.viewmodel.BaseViewModel;
import com.obrinex.android.bean.BaseResponse;
import com.obrinex.android.bean.CommonResultBean;
import com.obrinex.android.https.HttpClient;
import com.obrinex.android.https.NetParams;
import com.obrinex.android.navigator.set.LanguageNavigator;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class LanguageViewModel extends BaseViewModel {
    private LanguageNavigator navigator;

    public LanguageViewModel(Application application) {
        super(application);
    }

    public void setNavigator(LanguageNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void onClickTitle(int id) {
        super.onClickTitle(id);
        navigator.onClickTitle(id);
    }

    @Override
    public void onClickContent(int id) {
        super.onClickContent(id);
        navigator.onClickContent(id);
    }

    public void setLang() {
        // The request carries only the entries returned by common(); nothing further is added
        // here.
        Map<String, String> map = NetParams.getInstance().common();
        HttpClient.getApiService().setLang(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<CommonResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to the base class's addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<CommonResultBean> response) {
                        try {
                            // Exceptions from the navigator, including a null navigator, are
                            // caught and printed rather than passed to onError.
                            navigator.onChange(response.data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // onNetFinish is also called here because Rx delivers no onComplete
                            // after onError.
                            navigator.onError(e.getMessage());
                            navigator.onNetFinish();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        navigator.onNetFinish();
                    }
                });
    }
}
