package com.obrinex.android.bean.launch;

import java.io.Serializable;
import java.util.List;

/**
 * One tab of the reward plan: its explanation lines and ad offers.
 */
public class VipTimeoutDataBean implements Serializable {

    public List<String> text;

    public List<AdBean> list;
}
