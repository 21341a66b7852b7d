package com.obrinex.android.bean.agent;

/**
 * An entry of agent/incomeDetail.
 */
public class IncomeBean {

    public String content;

    public String amount;

    public String sub_content;

    public String created_at;
}
