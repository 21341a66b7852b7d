/*
 * Keeps app-wide values in memory for the running process: the launch config bean, a
 * language-change flag, a balance string and a withdraw rule string. The class is a lazily created
 * singleton that uses double-checked locking on a volatile field. Nothing here is written to
 * storage, so every value starts as null or false in a new process.
 */
package com.obrinex.android.manager;

import com.obrinex.android.bean.launch.AppConfigBean;

public class AppConfigManager {

    private static volatile AppConfigManager instance;
    private AppConfigBean config;

    public boolean isChangeLan() {
        return changeLan;
    }

    public void setChangeLan(boolean changeLan) {
        this.changeLan = changeLan;
    }

    private boolean changeLan;

    private AppConfigManager() {

    }

    public static AppConfigManager getInstance() {
        if (instance == null) {
            synchronized (AppConfigManager.class) {
                if (instance == null) {
                    instance = new AppConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * This is true only after setAppConfig has been given a non-null bean, and passing null makes
     * it false again.
     */
    public boolean hasData() {
        return config != null;
    }

    public void setAppConfig(AppConfigBean data) {
        this.config = data;
    }

    public AppConfigBean getConfig() {
        return config;
    }


    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    private String balance;

    private String withdrawRule;

    public String getWithdrawRule() {
        return withdrawRule;
    }

    public void setWithdrawRule(String withdrawRule) {
        this.withdrawRule = withdrawRule;
    }
}
