package com.obrinex.android.event;

import com.obrinex.android.bean.mem.Privilege;

import java.util.List;

/**
 * EventBus event carrying the privileges of the membership package shown.
 */
public class VipRightsEvent {
    public List<Privilege> benefit;
}
