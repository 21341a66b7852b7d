/*
 * One feedback message; getItemType returns is_admin, so the multi-type list adapter picks a row
 * layout by sender.
 */
package com.obrinex.android.bean.user;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FeedbackBean implements MultiItemEntity {

    public int id;

    public int user_id;

    public int is_admin;

    public String content;

    public String updated_at;

    public String created_at;

    @Override
    public int getItemType() {
        return is_admin;
    }
}
