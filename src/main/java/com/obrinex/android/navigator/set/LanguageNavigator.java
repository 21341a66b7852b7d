package com.obrinex.android.navigator.set;

import com.android.basemodule.navigator.BaseNavigator;
import com.obrinex.android.bean.CommonResultBean;

/**
 * Language switch: the server's result of storing the new language, or error text.
 */
public interface LanguageNavigator extends BaseNavigator {
    void onChange(CommonResultBean data);
    void onError(String data);
}
