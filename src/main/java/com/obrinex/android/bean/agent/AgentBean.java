/*
 * Serializable holder for an agent's balance, numeric level with display text, withdrawal rule
 * text and an advert.
 */
package com.obrinex.android.bean.agent;

import com.obrinex.android.bean.user.AdvertBean;

import java.io.Serializable;

public class AgentBean implements Serializable {

    public AdvertBean ad;

    public String agent_balance;

    public int agent_level;

    public String agent_level_str;

    public String withdraw_rule_description;

}
