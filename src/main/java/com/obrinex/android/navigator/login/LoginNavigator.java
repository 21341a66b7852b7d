/*
 * Callback contract that receives the logged-in user's info bean, or an error message string.
 */
package com.obrinex.android.navigator.login;

import com.android.basemodule.navigator.BaseNavigator;
import com.obrinex.android.bean.user.UserInfoBean;

public interface LoginNavigator extends BaseNavigator {
    void onLogin(UserInfoBean data);
    void onError(String data);
}
