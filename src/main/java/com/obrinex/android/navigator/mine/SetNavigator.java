package com.obrinex.android.navigator.mine;

import com.android.basemodule.navigator.BaseNavigator;
import com.obrinex.android.bean.CommonResultBean;

/**
 * Settings: the logout result, or error text.
 */
public interface SetNavigator extends BaseNavigator {
    void onLogout(CommonResultBean data);
    void onError(String data);
}
