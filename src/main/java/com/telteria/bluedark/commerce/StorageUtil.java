/*
 * Thin wrapper over CommonUtil's preferences for the cross-promotion data; every write commits
 * before returning.
 */
package com.telteria.bluedark.commerce;

import java.util.HashSet;
import java.util.Set;

/**
 * Stored strings and string sets of the cross-promotion (same preferences as CommonUtil): the app
 * list from the server, the apps waiting to be installed ("pack#id") and times.
 */
public class StorageUtil {
    /** The clicked apps ("pack#id") that InstallCheckTask waits for. */
    public static final String key_waitAppSet = "waitAppSet";
    /** The app list (JSON array text) last fetched from the server. */
    public static final String key_appList = "appList";

    /** A copy of the stored set (empty when none), so the caller may change it. */
    public static Set<String> getAppSet(String key) {
        // The copy matters because Android forbids changing the set that getStringSet returns;
        // callers edit the copy and then store it with putAppSet.
        return new HashSet<String>(CommonUtil.getPreferences().getStringSet(key, new HashSet<String>()));
    }

    public static void putAppSet(String key, Set<String> set) {
        // Pass a fresh set, such as one from getAppSet, because storing the instance that was read
        // may not be seen as a change.
        CommonUtil.getPreferences().edit().putStringSet(key, set).commit();
    }

    public static String getString(String key, String defValue) {
        return CommonUtil.getPreferences().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        CommonUtil.getPreferences().edit().putString(key, value).commit();
    }

    /** Stores the current time in milliseconds, as a string, under key. */
    public static void putTimeForString(String key) {
        // The value is the decimal text of the epoch milliseconds, so readers must parse it back
        // to a long.
        putString(key, String.valueOf(System.currentTimeMillis()));
    }
}
