package com.obrinex.android.bean.agent;

import java.io.Serializable;

/**
 * A withdrawal card of agent/bankList; handed back to WithdrawActivity as the extra card.
 */
public class BankCardBean implements Serializable {

    public String id;

    public String bank_name;

    public String bank_card_no;

    public String bank_surname;

    public boolean selected;
}
