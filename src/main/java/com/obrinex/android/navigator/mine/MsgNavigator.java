/*
 * Callback contract that receives the message center list, or an error message string when loading
 * fails.
 */
package com.obrinex.android.navigator.mine;

import com.android.basemodule.navigator.BaseNavigator;
import com.obrinex.android.bean.user.MsgBean;

import java.util.List;

public interface MsgNavigator extends BaseNavigator {
    void onMsgCenter(List<MsgBean> list);
    void onError(String data);
}
