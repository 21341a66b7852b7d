/*
 * Serializable snapshot of an agent's balances, level and today's and this month's achievement,
 * income and promoter figures. Every field is a String, so numbers arrive as text and need parsing
 * before arithmetic.
 */
package com.obrinex.android.bean.agent;

import java.io.Serializable;

public class AgentDataBean implements Serializable {

    public String agent_balance;

    public String agent_month_achievement;

    public String agent_month_income;

    public String agent_month_promoter;

    public String agent_today_achievement;

    public String agent_today_income;

    public String agent_today_promoter;

    /**
     * A String here, unlike the int agent_level in AgentBean.
     */
    public String agent_level;

    public String agent_level_str;

    public String agent_available_balance;
    
    public String user_id;
    
    public String agent_directpush;//直推金额

    public String agent_directpush_pay;//直推付款佣金

    public String agent_directpush_sub;//直推订阅佣金


}
