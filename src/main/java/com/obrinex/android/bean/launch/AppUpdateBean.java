package com.obrinex.android.bean.launch;

import java.io.Serializable;

/**
 * Upgrade block of app/init. version_is_update 2 marks a forced update.
 */
public class AppUpdateBean implements Serializable {

    public String version_release;

    public String version_tips;

    public int version_is_update;
}
