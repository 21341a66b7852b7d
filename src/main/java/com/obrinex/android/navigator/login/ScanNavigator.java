package com.obrinex.android.navigator.login;

import com.android.basemodule.navigator.BaseNavigator;
import com.obrinex.android.bean.CommonResultBean;

/**
 * Scan login, shared by the scan and the authorise screens: the scanned code's check and its
 * confirmation arrive as the server's result, failures as error text.
 */
public interface ScanNavigator extends BaseNavigator {
    void onScan(CommonResultBean data);
    void onConfirm(CommonResultBean data);
    void onError(String data);
}
