/*
 * Loads pages of an agent's withdrawal records and passes them to a WithdrawListNavigator.
 * agent_withdraw sends NetParams.commonList(page) to agent_withdraw_record, runs on the io
 * scheduler and delivers on the main thread. onNext passes the list to onList. onError and
 * onComplete each call onNetFinish, so every request ends with one finish signal. The subscription
 * is registered through addDisposable.
 */
package com.obrinex.android.viewmodel.agent;

import android.app.Application;

import com.android.basemodule.viewmodel.BaseViewModel;
import com.obrinex.android.bean.BaseResponse;
import com.obrinex.android.bean.agent.WithdrawBean;
import com.obrinex.android.https.HttpClient;
import com.obrinex.android.https.NetParams;
import com.obrinex.android.navigator.agent.WithdrawListNavigator;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class WithdrawListViewModel extends BaseViewModel {
    /**
     * The click handlers use this without a null check, so setNavigator must come first. The
     * request callbacks tolerate a null navigator.
     */
    private WithdrawListNavigator navigator;

    public WithdrawListViewModel(Application application) {
        super(application);
    }

    public void setNavigator(WithdrawListNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void onClickTitle(int position) {
        super.onClickTitle(position);
        navigator.onClickTitle(position);
    }

    @Override
    public void onClickContent(int position) {
        super.onClickContent(position);
        navigator.onClickContent(position);
    }

/**
 * page selects which slice of records commonList requests. Calls are independent, so the screen
 * merges or replaces the pages itself.
 */
public void agent_withdraw(int page){
    Map<String, String> params = NetParams.getInstance().commonList(page);
    HttpClient.getApiService().agent_withdraw_record(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<List<WithdrawBean>>>() {
        @Override
        public void onSubscribe(Disposable d) {
            addDisposable(d);
        }

        @Override
        public void onNext(BaseResponse<List<WithdrawBean>> data) {
            // The null check and onList both run inside the try, so an exception from the screen's
            // list handler is printed and onComplete can still deliver onNetFinish.
            try {
                if (navigator!=null){
                    navigator.onList(data.data);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable e) {
            try {
                // Returns without any callback when the navigator is gone. Otherwise the message,
                // which may be null, precedes the finish signal.
                if (navigator==null){return;}
                navigator.onError(e.getMessage());
                navigator.onNetFinish();
            }catch (Exception exception){
                exception.printStackTrace();
            }

        }
        @Override
        public void onComplete() {
            if (navigator==null){return;}
            navigator.onNetFinish();
        }
    });
}


}
