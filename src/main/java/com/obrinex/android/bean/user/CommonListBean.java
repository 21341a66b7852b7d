package com.obrinex.android.bean.user;

import java.util.List;

/**
 * A page of a paged list reply.
 */
public class CommonListBean<T> {

    public List<T> list;
}
