/*
 * Wraps a single private SharedPreferences file named after the package and keeps it in a static
 * field that init sets. Every read returns the caller's default for an unset key. Every write uses
 * apply(), so later reads in the process see the new value at once while the disk write finishes
 * in the background. The instance methods call the static ones, so all instances share that one
 * file.
 */
package com.dortetro.dev.tomatotimer.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences. init must run first (MyApplication.onCreate).
 */
public class SPHelper {
    /**
     * Null until init runs; any get or put before that fails.
     */
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static int getIntData(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public static void putIntData(String key, int value) {
        // apply() returns before the value reaches disk, so a caller that reads the key right
        // after still gets the new value from memory.
        preferences.edit().putInt(key, value).apply();
    }

    public static long getLongData(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public static void putLongData(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public static boolean getBooleanData(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public static void putBooleanData(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static String getStringData(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public static void putStringData(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * The same preferences as the static methods, for the activities' storeUserData; an unset
     * value reads as 0 or false.
     */
    public int getInt(String key) {
        // The instance getters fix the default at 0 or false, so "unset" and "stored as 0" read
        // the same.
        return getIntData(key, 0);
    }

    public void setInt(String key, int value) {
        putIntData(key, value);
    }

    public boolean getBoolean(String key) {
        return getBooleanData(key, false);
    }

    public void setBoolean(String key, boolean value) {
        putBooleanData(key, value);
    }
}
