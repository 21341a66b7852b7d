package com.obrinex.android.navigator.agent;

import com.android.basemodule.navigator.BaseNavigator;
import com.obrinex.android.bean.agent.AgentBean;

/**
 * Callbacks for the agent summary, with error text sent to onError.
 */
public interface AgentNavigator extends BaseNavigator {
    void onAgent(AgentBean data);
    void onError(String error);
}
