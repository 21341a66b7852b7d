/*
 * Requests the current user's info through UserModel.userinfo. The UserNavigator it passes has
 * empty callbacks, so the result, errors and finish signal are received but not kept or forwarded.
 * The model is created once in the constructor and reused for each call.
 */
package com.obrinex.android.viewmodel;

import android.app.Application;

import com.android.basemodule.viewmodel.BaseViewModel;
import com.obrinex.android.bean.user.UserInfoBean;
import com.obrinex.android.model.UserModel;
import com.obrinex.android.navigator.mine.UserNavigator;

import io.reactivex.disposables.Disposable;

public class MainViewModel extends BaseViewModel {
    private UserModel model;

    public MainViewModel(Application application) {
        super(application);
        model=new UserModel();
    }

    public void userInfo(){
        model.userinfo(new UserNavigator() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onUserInfo(UserInfoBean userInfoBean) {

            }

            @Override
            public void onClickTitle(int type) {

            }

            @Override
            public void onClickContent(int type) {

            }

            @Override
            public void onNetFinish() {

            }
        });
    }
}
