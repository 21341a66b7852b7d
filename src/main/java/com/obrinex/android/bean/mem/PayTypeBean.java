package com.obrinex.android.bean.mem;

import java.io.Serializable;

/**
 * A way to pay for a plan; type goes to order/create as pay_type.
 */
public class PayTypeBean implements Serializable {

    public String type;

    public String remark;

    public String icon;

    public boolean selected;
}
