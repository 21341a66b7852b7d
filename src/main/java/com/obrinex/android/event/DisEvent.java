package com.obrinex.android.event;

/**
 * EventBus event asking the open line and VIP time dialogs to dismiss.
 */
public class DisEvent {
}
