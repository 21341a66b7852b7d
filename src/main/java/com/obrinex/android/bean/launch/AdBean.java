package com.obrinex.android.bean.launch;

import java.io.Serializable;

/**
 * A rewarded-ad offer of the reward plan; duration goes back to order/adReward.
 */
public class AdBean implements Serializable {

    public String name;

    public boolean isSelected;

    public String ad_unit_id;

    public String duration;
}
