package com.obrinex.android.bean.launch;

import java.io.Serializable;

/**
 * Reward plan of app/init: the member, vip and ad tabs of the upsell.
 */
public class VipTimeoutBean implements Serializable {

    public VipTimeoutDataBean member;

    public VipTimeoutDataBean vip;

    public VipTimeoutDataBean ad;
}
