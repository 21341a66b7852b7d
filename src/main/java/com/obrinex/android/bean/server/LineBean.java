/*
 * Describes one server line with address, credentials, protocol, location and load, and gives its
 * sort order and connection string. compareTo reads the shared static NetPingManager.orderby at
 * call time: "ping" orders by delay, any other value by current connections, with delay deciding
 * when both counts are zero.
 */
package com.obrinex.android.bean.server;

import android.text.TextUtils;

import com.obrinex.android.netping.NetPingManager;

import java.io.Serializable;

public class LineBean implements Serializable, Comparable<LineBean> {

    public int id;

    public String server_created_at;

    public String server_describe;//描述

    public String server_ipv4;//服务器IPv4地址

    public String server_ipv6;

    public String server_encryption_method;//加密方式

    public String server_protocol;//协议类型,tls、wss、ws

    public String server_trunk_line;//中文、英文线路名称

    public int server_type;

    public String server_updated_at;

    public String server_pass;//服务器对接用户密码，V2ray需要uuid，其他协议需要passwd

    public String server_port;//非 WebSocket（V2ray）传输 TCP 端口

    public String server_country; //服务器位置国家

    public String server_city;//服务器位置城市

    public int server_max_connections;//连接数量

    public int server_connection;//当前连接数量

    public int server_status;//状态，1显示，2隐藏，3服务器不可用

    /**
     * Latency compared by compareTo; nothing in this class assigns it, so it stays 0 until set
     * elsewhere.
     */
    public int delay;

    public boolean selected;

    @Override
    public int compareTo(LineBean o) {

        if (this == o) {
            return 0;
        }
        // A null orderby throws inside the try, is caught, and the pair is reported equal.
        try {
            if (NetPingManager.orderby.equals("ping")) {
                return this.delay - o.delay;
            }
            else {
                if (this.server_connection == 0 && o.server_connection == 0) {
                    return this.delay - o.delay;
                }
                // Example: counts 3 and 5 give -2, so the less loaded line sorts first; 0 and 0
                // compare delays instead.
                return this.server_connection - o.server_connection;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public String toString() {
        // Null or empty protocol gives ss, ws gives ws, tls or wss gives wss, anything else ss;
        // only the IPv4 address is used.
        if (TextUtils.isEmpty(server_protocol)) {
            return "ss://" + server_encryption_method + ":" + server_pass + "@" + server_ipv4 + ":" + server_port;
        }
        else if (server_protocol.equals("ws")) {
            return "ws://" + server_encryption_method + ":" + server_pass + "@" + server_ipv4 + ":" + server_port;
        }
        else if (server_protocol.equals("tls") || server_protocol.equals("wss")) {
            return "wss://" + server_encryption_method + ":" + server_pass + "@" + server_ipv4 + ":" + server_port;
        }
        return "ss://" + server_encryption_method + ":" + server_pass + "@" + server_ipv4 + ":" + server_port;
    }
}
