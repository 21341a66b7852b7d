/*
 * Account details for the logged-in user: ids, token, registration and login data, VIP state and
 * expiry, free package end, sharing text, status codes, language, email and an advert. Unlike the
 * other beans here it does not implement Serializable.
 */
package com.obrinex.android.bean.user;

public class UserInfoBean {

    public String id;

    public boolean subscribe;

    public String user_obfuscated_code; //用户混淆码

    public String oauth_id; //唯一值标识，1.邮箱描述 2.电话号码， 3.第三方登录信息

    public String token; //令牌

    public String user_reg_time; //创建时间

    public String user_reg_ip; //注册ip

    public String user_last_login_time; //最近一次登录时间

    public int user_right;

    public int user_left;

    public String user_vip_expiration_time; //vip会员过期时间

    public long left_vip_time; //vip会员过期时间(未来时间毫秒)

    public String free_package_end_at; //免费套餐到期时间

    public String shareContent; //分享内容

    public String shareUrl; //分享链接

    public int user_status; //账号状态

    public int user_is_vip; //是否是会员，1普通会员，2付费会员

    public int user_level;

    public int user_vip_type;

    public int user_pid; //邀请人用户ID

    public int user_is_delete; //是否被删除，1未删除，2已删除

    public int user_language;

    public String user_email;

    public int email_checked;

    public AdvertBean ad;

}
