/*
 * Fetches the user's message-center list and relays the outcome to a MsgNavigator. The owner must
 * call setNavigator first, because the click forwarders use the navigator without a null check,
 * while the request callbacks skip it when it is null. user_message_center builds the common
 * request parameters and runs the call on the IO scheduler. It delivers results on the Android
 * main thread and hands each subscription to addDisposable from the base class.
 */
package com.obrinex.android.viewmodel.mine;

import android.app.Application;

import com.android.basemodule.viewmodel.BaseViewModel;
import com.obrinex.android.bean.BaseResponse;
import com.obrinex.android.bean.user.MsgBean;
import com.obrinex.android.https.HttpClient;
import com.obrinex.android.https.NetParams;
import com.obrinex.android.navigator.mine.MsgNavigator;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class MsgViewModel extends BaseViewModel {
    /**
     * Receives click and network results; stays null until setNavigator is called.
     */
    private MsgNavigator navigator;

    public MsgViewModel(Application application) {
        super(application);
    }

    public void setNavigator(MsgNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void onClickTitle(int id) {
        super.onClickTitle(id);
        // Runs after the base handler and requires setNavigator to have been called, as navigator
        // is not null-checked here.
        navigator.onClickTitle(id);
    }

    @Override
    public void onClickContent(int id) {
        super.onClickContent(id);
        navigator.onClickContent(id);
    }

    /**
     * Each call starts a new request, so overlapping calls each deliver their own onMsgCenter.
     */
    public void user_message_center() {
        Map<String, String> map = NetParams.getInstance().common();
        HttpClient.getApiService().user_message_center(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<List<MsgBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<List<MsgBean>> response) {
                        try {
                            // Passes on only the data list. Exceptions thrown by the navigator are
                            // caught and printed, so they do not reach the Rx error path.
                            if (navigator != null) navigator.onMsgCenter(response.data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (navigator != null) navigator.onError(e.getMessage());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        try {
                            if (navigator != null) navigator.onNetFinish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
