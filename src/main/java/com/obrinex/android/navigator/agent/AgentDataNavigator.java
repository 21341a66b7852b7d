package com.obrinex.android.navigator.agent;

import com.android.basemodule.navigator.BaseNavigator;
import com.obrinex.android.bean.agent.AgentDataBean;

/**
 * Callbacks for the agent statistics, with error text sent to onError.
 */
public interface AgentDataNavigator extends BaseNavigator {
    void onAgent(AgentDataBean data);
    void onError(String error);
}
