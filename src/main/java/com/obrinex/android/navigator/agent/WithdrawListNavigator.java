/*
 * Callback contract that receives the list of withdrawal records, or an error message string when
 * the request fails.
 */
package com.obrinex.android.navigator.agent;

import com.android.basemodule.navigator.BaseNavigator;
import com.obrinex.android.bean.agent.WithdrawBean;

import java.util.List;

public interface WithdrawListNavigator extends BaseNavigator {
    void onError(String error);
    void onList(List<WithdrawBean> data);
}
