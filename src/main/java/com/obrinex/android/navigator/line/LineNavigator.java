/*
 * Callback contract that receives the list of available lines, or an error message string when
 * loading fails.
 */
package com.obrinex.android.navigator.line;

import com.android.basemodule.navigator.BaseNavigator;
import com.obrinex.android.bean.server.LineBean;

import java.util.List;

public interface LineNavigator extends BaseNavigator {
    void onLineList(List<LineBean> data);
    void onError(String data);
}
