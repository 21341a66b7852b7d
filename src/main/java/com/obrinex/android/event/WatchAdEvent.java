package com.obrinex.android.event;

import com.obrinex.android.bean.launch.AdBean;

/**
 * EventBus event asking the home screen to show the rewarded ad described by data.
 */
public class WatchAdEvent {
    public AdBean data;

    public WatchAdEvent(AdBean data) {
        this.data = data;
    }
}
