package com.obrinex.android.navigator.mine;

import com.android.basemodule.navigator.BaseNavigator;
import com.obrinex.android.bean.BaseResponse;
import com.obrinex.android.bean.CommonResultBean;

/**
 * Account settings: code sent, e-mail checked and logout get the server's result; the account
 * deletion gets the whole response, so its code can be read.
 */
public interface AccountSettingNavigator extends BaseNavigator {
    void onSendCode(CommonResultBean data);
    void onCheckEmail(CommonResultBean data);
    void onDelInfo(BaseResponse<CommonResultBean> data);
    void onLogout(CommonResultBean data);
    void onError(String data);
}
