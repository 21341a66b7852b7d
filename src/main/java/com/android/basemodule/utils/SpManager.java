package com.android.basemodule.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The app's SharedPreferences. init must run (from the Application) before getInstance is used.
 */
public class SpManager {
    private static final String SP_NAME = "base_sp";
    private static final String KEY_UUID = "DEVICE_UUID";
    private static SpManager instance;
    private final SharedPreferences sp;

    private SpManager(Context context) {
        // The application context is null while the Application is still attaching; its base
        // context serves then.
        Context app = context.getApplicationContext();
        sp = (app != null ? app : context).getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        instance = new SpManager(context);
    }

    public static SpManager getInstance() {
        return instance;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * Returns "" when the key is absent.
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public boolean getBool(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    /**
     * A random UUID made on first call and stored, so it stays the same for this installation.
     */
    public synchronized String getUUID() {
        String uuid = sp.getString(KEY_UUID, "");
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            sp.edit().putString(KEY_UUID, uuid).apply();
        }
        return uuid;
    }
}
