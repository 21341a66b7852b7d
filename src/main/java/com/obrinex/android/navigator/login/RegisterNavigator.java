package com.obrinex.android.navigator.login;

import com.android.basemodule.navigator.BaseNavigator;
import com.obrinex.android.bean.CommonResultBean;

/**
 * Registration: the sent code and the created account arrive as the server's result, failures as
 * error text.
 */
public interface RegisterNavigator extends BaseNavigator {
    void onSendCodeSuccess(CommonResultBean data);
    void onRegSuccess(CommonResultBean data);
    void onError(String data);
}
