/*
 * Serializable startup configuration grouping upgrade data, line lists, sharing and invite
 * settings, support and agreement text, a popup advert and a notice.
 */
package com.obrinex.android.bean.launch;

import com.obrinex.android.bean.server.LineBean;
import com.obrinex.android.bean.user.AdvertBean;

import java.io.Serializable;
import java.util.List;

public class AppConfigBean implements Serializable {

    public AppUpdateBean upgrade;

    public List<String> line;
    
    public List<String> line_show;

    public String officialSite; //备用地址

    public String shareUrl; //推广链接

    public String invite_reward_hours; //邀请多久奖励

    public VipTimeoutBean reward_plan;  //vip到期时间

    public String tg_talk; //tg@

    public String agreement;

    public AdvertBean alertAd; //弹窗广告

    public NoticeBean notice;   //通知栏广告

    /**
     * Unlike the plain string lists above, the current line is a full LineBean with address and
     * credentials.
     */
    public LineBean own_line; //使用中的线路信息
}
