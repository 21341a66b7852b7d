package com.obrinex.android.bean.user;

/**
 * Reply of kefu/uploadPic: the URL of the stored picture.
 */
public class PicBean {

    public String pic;
}
