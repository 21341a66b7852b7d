/*
 * Callback contract for membership purchases: the product list, the payment data of a created
 * order, the response to a cancelled order, or an error message string.
 */
package com.obrinex.android.navigator.mem;

import com.android.basemodule.navigator.BaseNavigator;
import com.obrinex.android.bean.BaseResponse;
import com.obrinex.android.bean.mem.PayBean;
import com.obrinex.android.bean.mem.ProductBean;

import java.util.List;

public interface MemberNavigator extends BaseNavigator {
    void onData(List<ProductBean> data);
    void onCreateOrder(PayBean data);
    void onError(String data);
    void onCancel(BaseResponse<String> data);
}
