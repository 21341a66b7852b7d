package com.obrinex.android.event;

/**
 * EventBus event telling that the account changed. type 1 asks for the account to be fetched again.
 */
public class UserInfoChangeEvent {
    public int type;
}
