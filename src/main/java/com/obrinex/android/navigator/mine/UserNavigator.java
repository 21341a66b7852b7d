/*
 * Callback contract that receives user info or an error string, plus the RxJava Disposable of a
 * subscription so it can be disposed later.
 */
package com.obrinex.android.navigator.mine;

import com.android.basemodule.navigator.BaseNavigator;
import com.obrinex.android.bean.user.UserInfoBean;

import io.reactivex.disposables.Disposable;

public interface UserNavigator extends BaseNavigator {
    void onUserInfo(UserInfoBean bean);
    void onError(String data);

    void onSubscribe(Disposable result);
}
