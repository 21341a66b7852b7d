/*
 * Sends an agent withdrawal request and reports the outcome to a WithdrawNavigator. A screen sets
 * the navigator and then calls agent_withdraw. The request runs on the io scheduler, and each
 * callback returns on the Android main thread. There the navigator gets the result data or the
 * error message, followed by onNetFinish. Title and content clicks are handled by BaseViewModel
 * first and then passed to the same navigator.
 */
package com.obrinex.android.viewmodel.agent;

import android.app.Application;

import com.android.basemodule.viewmodel.BaseViewModel;
import com.obrinex.android.bean.BaseResponse;
import com.obrinex.android.bean.CommonResultBean;
import com.obrinex.android.https.HttpClient;
import com.obrinex.android.https.NetParams;
import com.obrinex.android.navigator.agent.WithdrawNavigator;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * description ：代理商提现
 */

public class WithdrawViewModel extends BaseViewModel {

    /**
     * Receives every click and network callback; it stays null until setNavigator runs.
     */
    private WithdrawNavigator navigator;

    public WithdrawViewModel(Application application) {
        super(application);
    }

    public void setNavigator(WithdrawNavigator navigator) {
        this.navigator = navigator;
    }

    /**
     * This must not run before setNavigator, because navigator is used here without a null check.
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
     * money and password go to NetParams unchanged, and this request uses the no-argument
     * getApiService rather than a base URL from NetworkUtils.
     */
    public void agent_withdraw(String money,String password) {
        Map<String, String> params = NetParams.getInstance().agent_withdraw(money,password);
        HttpClient.getApiService().agent_withdraw(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<CommonResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to BaseViewModel through addDisposable, so the
                        // base class holds it rather than this observer.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<CommonResultBean> commonResultBeanBaseResponse) {
                        // With no navigator set, the response is dropped without any notice.
                        if (navigator == null) {
                            return;
                        }
                        try {
                            navigator.onWithdraw(commonResultBeanBaseResponse.data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava never calls onComplete after onError, so onNetFinish is sent here
                        // as well. getMessage may return null, and that value is passed on as is.
                        try {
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
                        if (navigator == null) {
                            return;
                        }
                        navigator.onNetFinish();
                    }
                });
    }

}
