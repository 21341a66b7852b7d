/*
 * Loads the agent overview and passes it to an AgentNavigator. agent_index sends NetParams' common
 * parameters, runs the request on the io scheduler and observes on the main thread. onNext passes
 * the payload to onAgent, and either onError or onComplete calls onNetFinish to close the request
 * on the screen. The subscription is registered through addDisposable.
 */
package com.obrinex.android.viewmodel.agent;

import android.app.Application;

import com.android.basemodule.viewmodel.BaseViewModel;
import com.obrinex.android.bean.BaseResponse;
import com.obrinex.android.bean.agent.AgentBean;
import com.obrinex.android.https.HttpClient;
import com.obrinex.android.https.NetParams;
import com.obrinex.android.navigator.agent.AgentNavigator;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class AgentViewModel extends BaseViewModel {
    /**
     * Must be set through setNavigator before click events arrive, because onClickTitle and
     * onClickContent call it without a null check.
     */
    private AgentNavigator navigator;

    public AgentViewModel(Application application) {
        super(application);
    }

    public void setNavigator(AgentNavigator navigator) {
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
    public void agent_index() {
        Map<String, String> params = NetParams.getInstance().common();
        HttpClient.getApiService().agent_index(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<AgentBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<AgentBean> data) {
                // Network callbacks can arrive after the screen has gone, so they return early
                // when no navigator is set.
                if (navigator==null){return;}
                navigator.onAgent(data.data);
            }

            @Override
            public void onError(Throwable e) {
                try {
                    if (navigator==null){return;}
                    // onError comes before onNetFinish so the screen can show the message before
                    // it clears its loading state. An exception from either call is caught and
                    // printed.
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
