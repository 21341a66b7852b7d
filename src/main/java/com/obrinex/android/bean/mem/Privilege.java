package com.obrinex.android.bean.mem;

import java.io.Serializable;

/**
 * A member benefit with its icon URL.
 */
public class Privilege implements Serializable {

    public String title;

    public String icon;
}
