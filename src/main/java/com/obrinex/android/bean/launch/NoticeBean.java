package com.obrinex.android.bean.launch;

import java.io.Serializable;

/**
 * Start-up notice of app/init; its link goes through Router.checkPage.
 */
public class NoticeBean implements Serializable {

    public String noti_content;

    public int noti_type;

    public String noti_link;
}
