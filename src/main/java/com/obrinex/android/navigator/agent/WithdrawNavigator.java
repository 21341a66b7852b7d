package com.obrinex.android.navigator.agent;

import com.android.basemodule.navigator.BaseNavigator;
import com.obrinex.android.bean.CommonResultBean;

/**
 * Callbacks for a withdrawal: its result, and error text.
 */
public interface WithdrawNavigator extends BaseNavigator {
    void onWithdraw(CommonResultBean data);
    void onError(String error);
}
