package com.obrinex.android.navigator.login;

import com.android.basemodule.navigator.BaseNavigator;
import com.obrinex.android.bean.CommonResultBean;

/**
 * Password reset: the sent code and the reset arrive as the server's result, failures as error
 * text.
 */
public interface ResetPdNavigator extends BaseNavigator {
    void onSendCode(CommonResultBean data);
    void onReset(CommonResultBean data);
    void onError(String data);
}
