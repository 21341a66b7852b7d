/*
 * Backs the settings screen: it forwards clicks to a SetNavigator, exposes the current user's info
 * as LiveData through UserModel, and sends the logout request. logout builds the common
 * parameters, subscribes on the IO scheduler and observes on the Android main thread, so navigator
 * callbacks run on the UI thread. setNavigator must be called before any click arrives, because
 * the click forwarders dereference the navigator without a null check.
 */
package com.obrinex.android.viewmodel.mine;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.android.basemodule.viewmodel.BaseViewModel;
import com.obrinex.android.bean.BaseResponse;
import com.obrinex.android.bean.CommonResultBean;
import com.obrinex.android.bean.user.UserInfoBean;
import com.obrinex.android.https.HttpClient;
import com.obrinex.android.https.NetParams;
import com.obrinex.android.model.UserModel;
import com.obrinex.android.navigator.mine.SetNavigator;
import com.obrinex.android.navigator.mine.UserNavigator;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class SettingViewModel extends BaseViewModel {
    private SetNavigator navigator;
    /**
     * Created with the view model and reused for every userInfo call.
     */
    private UserModel model = new UserModel();

    public SettingViewModel(Application application) {
        super(application);
    }

    public void setNavigator(SetNavigator navigator) {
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

    /** 获取当前用户信息 */
    public MutableLiveData<UserInfoBean> userInfo() {
        // The navigator passed to UserModel ignores every callback, so callers get the user only
        // through the returned LiveData, and no progress or error signal reaches the SetNavigator.
        return model.userinfo(new UserNavigator() {
            @Override public void onSubscribe(Disposable d) {}
            @Override public void onUserInfo(UserInfoBean bean) {}
            @Override public void onError(String error) {}
            @Override public void onNetFinish() {}
            @Override public void onClickTitle(int viewId) {}
            @Override public void onClickContent(int viewId) {}
        });
    }

    public void logout() {
        Map<String, String> map = NetParams.getInstance().common();
        HttpClient.getApiService().logout(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<CommonResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<CommonResultBean> response) {
                        // Forwards only the data field of the response.
                        if (navigator != null) navigator.onLogout(response.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rx ends a stream with either onError or onComplete, never both, so
                        // onNetFinish is called here as well so that it is reported on failure
                        // too.
                        if (navigator != null) {
                            navigator.onError(e.getMessage());
                            navigator.onNetFinish();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (navigator != null) navigator.onNetFinish();
                    }
                });
    }
}
