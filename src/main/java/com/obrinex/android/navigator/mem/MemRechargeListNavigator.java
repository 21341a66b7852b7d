/*
 * Callback contract that receives the list of recharge record entries, or an error message string
 * on failure.
 */
package com.obrinex.android.navigator.mem;

import com.android.basemodule.navigator.BaseNavigator;
import com.obrinex.android.bean.mem.RechargeListBean;

import java.util.List;

public interface MemRechargeListNavigator extends BaseNavigator {
    void rechargeRecord(List<RechargeListBean> data);
    void onError(String data);
}
