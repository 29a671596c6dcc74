/*
 * Holds one SharedPreferences behind a static instance, so any screen can read and write hint,
 * point and flag values by key. Every init call replaces the instance, so the file opened last is
 * the one all later calls use.
 */
package com.zennorix.mrmatador.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One preferences file for the whole app. init must run before getInstance, which returns null
 * until then.
 */
public class SharedPreferencesUtil {

    private static SharedPreferencesUtil instance;
    private SharedPreferences preferences;

    private SharedPreferencesUtil(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static void init(Context context, String name, int mode) {
        instance = new SharedPreferencesUtil(context.getSharedPreferences(name, mode));
    }

    public static SharedPreferencesUtil getInstance() {
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply updates the in-memory values at once and writes the file in the background, so a
        // read right after a write sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
