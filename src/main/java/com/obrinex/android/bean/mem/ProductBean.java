package com.obrinex.android.bean.mem;

import java.io.Serializable;
import java.util.List;

/**
 * A member plan of member/package.
 */
public class ProductBean implements Serializable {

    public String id;

    public String pack_name;

    public String pack_price;

    public String pack_describe;

    public String pack_activity_pic;

    public int pack_type;

    public int subscribe;

    public String service_notice;

    public List<PayTypeBean> pay_type;

    public List<Privilege> benefit;

    public boolean selected;
}
