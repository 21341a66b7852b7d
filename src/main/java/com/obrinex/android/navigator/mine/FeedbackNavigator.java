/*
 * Callback contract for the feedback conversation: the message list, the result of sending a
 * message, the uploaded picture's data, or an error message string.
 */
package com.obrinex.android.navigator.mine;

import com.android.basemodule.navigator.BaseNavigator;
import com.obrinex.android.bean.CommonResultBean;
import com.obrinex.android.bean.user.FeedbackBean;
import com.obrinex.android.bean.user.PicBean;

import java.util.List;

public interface FeedbackNavigator extends BaseNavigator {
    void onMsgList(List<FeedbackBean> data);
    void onSend(CommonResultBean data);
    void onPicUpload(PicBean data);
    void onError(String data);

}
