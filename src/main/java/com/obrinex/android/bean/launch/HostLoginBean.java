package com.obrinex.android.bean.launch;

/**
 * A base URL that failed at start.
 */
public class HostLoginBean {

    public String url;
}
