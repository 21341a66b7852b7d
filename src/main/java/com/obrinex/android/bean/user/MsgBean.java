/*
 * Serializable user message with read status, type, title, body and creation time, linked to a
 * user id.
 */
package com.obrinex.android.bean.user;

import java.io.Serializable;

public class MsgBean implements Serializable {

    public int id;

    public int user_id; //用户ID

    public int mess_status; //消息状态,1代表未读，2代表已读

    public int mess_type; //消息类型

    public String mess_title; //消息标题

    public String mess_centent; //消息内容

    public String mess_created_at; //消息创建时间
}
