/*
 * Serializable advert with a link type, target link, picture address and display name.
 */
package com.obrinex.android.bean.user;

import java.io.Serializable;

public class AdvertBean implements Serializable {

    public int ads_link_type; //广告链接类型:用户企业微信二维码或者链接

    public String ads_link; //广告链接地址
    
    public String ads_pic; //广告图片地址

    public String ads_name; //广告名称
}
