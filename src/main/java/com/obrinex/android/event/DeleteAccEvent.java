package com.obrinex.android.event;

/**
 * EventBus event confirming account deletion with the password the user entered.
 */
public class DeleteAccEvent {
    public String pwd;
}
