/*
 * Callback contract for device management: the list of logged-in devices, the result of logging
 * devices out, or an error message string.
 */
package com.obrinex.android.navigator.set;

import com.android.basemodule.navigator.BaseNavigator;
import com.obrinex.android.bean.CommonResultBean;
import com.obrinex.android.bean.user.DeviceBean;

import java.util.List;

public interface DeviceNavigator extends BaseNavigator {
    void onError(String data);
    void deviceList(List<DeviceBean> data);
    void logoutDevices(CommonResultBean data);
}
