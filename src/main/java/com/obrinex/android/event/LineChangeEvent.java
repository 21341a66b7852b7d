package com.obrinex.android.event;

import com.obrinex.android.bean.server.LineBean;

/**
 * EventBus event carrying the line the user chose.
 */
public class LineChangeEvent {
    public LineBean lineBean;

    public LineChangeEvent(LineBean lineBean) {
        this.lineBean = lineBean;
    }
}
