/*
 * Serializable record of one device tied to a user, with its ids, activation and online status
 * codes, activation and last login times and places, and its system type and version.
 */
package com.obrinex.android.bean.user;

import java.io.Serializable;

public class DeviceBean implements Serializable {

    public String id;

    public String term_id;

    public String user_id;

    public int term_status; //设备状态，1激活状态，2被动下线

    public int term_is_online; //在线状态:1离线，2在线

    public String term_created_at; //激活时间

    public String term_last_login_time; //最近一次上线时间

    public String term_uuid; //设备唯一标识

    public String term_type; //设备系统
    
    public String term_version_release; //设备系统版本

    public String term_system; //系统

    public String term_last_login_city; //最近一次上线地点（城市）

    public String term_last_login_country; //最近一次上线地点（国家）
}
