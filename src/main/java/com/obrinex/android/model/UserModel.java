/*
 * Fetches the user profile for a screen and reports the outcome two ways: through a returned
 * LiveData and through UserNavigator callbacks. The response is first stored through
 * UserInfoManager.saveUserInfo, so the shared account and preferences are updated before observers
 * and the navigator react.
 */
package com.obrinex.android.model;

import androidx.lifecycle.MutableLiveData;

import com.android.basemodule.utils.L;
import com.obrinex.android.bean.BaseResponse;
import com.obrinex.android.bean.user.UserInfoBean;
import com.obrinex.android.https.HttpClient;
import com.obrinex.android.https.NetParams;
import com.obrinex.android.manager.UserInfoManager;
import com.obrinex.android.navigator.mine.UserNavigator;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class UserModel {

    /**
     * The LiveData is returned at once and stays empty until the request finishes on the main
     * thread.
     */
    public MutableLiveData<UserInfoBean> userinfo(UserNavigator navigator) {
        final MutableLiveData<UserInfoBean> mutableLiveData = new MutableLiveData<>();
        Map<String, String> map = NetParams.getInstance().common();
        HttpClient.getApiService().userinfo(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<UserInfoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Handing over the Disposable lets the navigator cancel the request, for example
                // when its screen closes.
                navigator.onSubscribe(d);
            }

            @Override
            public void onNext(BaseResponse<UserInfoBean> json) {
                UserInfoManager.getInstance().saveUserInfo(json.data);
                mutableLiveData.setValue(json.data);
                navigator.onUserInfo(json.data);
            }

            @Override
            public void onError(Throwable e) {
                // RxJava delivers either onError or onComplete, never both, so after an error
                // onNetFinish is not called and the LiveData is set to null instead.
                navigator.onError(e.getMessage());
                mutableLiveData.setValue(null);
            }

            @Override
            public void onComplete() {
                L.e("onComplete");
                navigator.onNetFinish();
            }
        });
        return mutableLiveData;
    }
}
