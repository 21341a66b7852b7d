/*
 * Callbacks for the start-up request: the parsed AppConfigBean on success, or a failure message.
 */
package com.obrinex.android.navigator.launch;

import com.android.basemodule.navigator.BaseNavigator;
import com.obrinex.android.bean.launch.AppConfigBean;

public interface LaunchNavigator extends BaseNavigator {
    void onSuccess(AppConfigBean bean);

    void onFailure(String msg);
}
