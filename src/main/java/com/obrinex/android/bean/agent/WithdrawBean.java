package com.obrinex.android.bean.agent;

/**
 * A withdrawal of agent/withdrawRecord; status 1 and 2 have their own labels.
 */
public class WithdrawBean {

    public int status;

    public String created_at;

    public String amount;
}
