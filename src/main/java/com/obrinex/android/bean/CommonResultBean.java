package com.obrinex.android.bean;

/**
 * Reply of calls that only report an outcome; the screens show its message.
 */
public class CommonResultBean {

    public String message;
}
