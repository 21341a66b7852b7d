/*
 * Callback contract that receives the list of income entries, or an error message string when
 * loading fails.
 */
package com.obrinex.android.navigator.agent;

import com.android.basemodule.navigator.BaseNavigator;
import com.obrinex.android.bean.agent.IncomeBean;

import java.util.List;

public interface LedgerNavigator extends BaseNavigator {
    void onIncomeList(List<IncomeBean> data);
    void onError(String error);
}
