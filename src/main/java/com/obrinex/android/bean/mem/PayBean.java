package com.obrinex.android.bean.mem;

/**
 * Reply of order/create: the page where the order is paid.
 */
public class PayBean {

    public String order_third_pay_url;
}
