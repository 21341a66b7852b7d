package com.android.basemodule;

/**
 * EventBus event asking the home screen to switch to the tab at position.
 */
public class HomeUiEvent {
    public int position;

    public HomeUiEvent(int position) {
        this.position = position;
    }
}
