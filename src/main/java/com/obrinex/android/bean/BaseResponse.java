/*
 * Generic reply envelope pairing a status code, message and flags with a payload of type T.
 */
package com.obrinex.android.bean;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {

    private static final long serialVersionUID = -686453405647539973L;

    public int code;

    public boolean isVip;

    public boolean isEncrypt;//是否加密

    public String message;

    public T data;
}
