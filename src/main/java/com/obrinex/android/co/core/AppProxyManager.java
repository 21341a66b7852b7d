package com.obrinex.android.co.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The apps whose traffic stays out of the VPN. The app itself is one, so LocalVpnService's own
 * connection to the line goes around the tunnel.
 */
public class AppProxyManager {

    static AppProxyManager Instance;

    final List<String> bypassPackages = new ArrayList<>();

    public AppProxyManager(Context context) {
        bypassPackages.add(context.getPackageName());
        Instance = this;
    }
}
