/*
 * Supplies the profile screen with the current user's info by asking UserModel for it and relaying
 * the model's callbacks to the UserNavigator set through setNavigator. userinfo returns the
 * model's LiveData. An adapter navigator registers the subscription through addDisposable and
 * forwards finish, error and user-info events, while its click callbacks do nothing.
 */
package com.obrinex.android.viewmodel.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.android.basemodule.viewmodel.BaseViewModel;
import com.obrinex.android.bean.user.UserInfoBean;
import com.obrinex.android.model.UserModel;
import com.obrinex.android.navigator.mine.UserNavigator;

import io.reactivex.disposables.Disposable;

public class MineViewModel extends BaseViewModel {
    private UserNavigator navigator;
    private UserModel model = new UserModel();

    public MineViewModel(@NonNull Application application) {
        super(application);
    }

    public void setNavigator(UserNavigator navigator) {
        this.navigator = navigator;
    }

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
     * The forwarded callbacks use the navigator field without a null check, so setNavigator must
     * run before the model reports back.
     */
    public MutableLiveData<UserInfoBean> userinfo() {
        return model.userinfo(new UserNavigator() {
            @Override
            public void onClickTitle(int viewID) {

            }

            @Override
            public void onClickContent(int viewID) {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // The model's subscription goes to this view model's base class instead of the
                // screen's navigator.
                addDisposable(disposable);
            }

            @Override
            public void onNetFinish() {
                navigator.onNetFinish();
            }

            @Override
            public void onError(String msg) {
                navigator.onError(msg);
            }


            @Override
            public void onUserInfo(UserInfoBean bean) {
                navigator.onUserInfo(bean);
            }
        });
    }
}
