/*
 * Callback contract for bank card results: the list of saved cards, the outcome of adding a card,
 * or an error message string.
 */
package com.obrinex.android.navigator.agent;

import com.android.basemodule.navigator.BaseNavigator;
import com.obrinex.android.bean.CommonResultBean;
import com.obrinex.android.bean.agent.BankCardBean;

import java.util.List;

public interface BankCardNavigator extends BaseNavigator {
    void onCardList(List<BankCardBean> data);
    void onAddCard(CommonResultBean data);
    void onError(String data);
}
