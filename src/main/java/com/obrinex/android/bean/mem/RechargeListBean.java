package com.obrinex.android.bean.mem;

/**
 * An order of order/rechargeRecord.
 */
public class RechargeListBean {

    public String desc;

    public String order_id;

    public String order_amount;

    public String order_created_at;

    public String reward;

    public String order_expired_at;
}
