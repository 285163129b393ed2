/*
 * Debug-only logging plus int get and put on the package-named preferences, all through the static
 * activity.
 */
package com.telteria.bluedark.commerce;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Logging and the stored int values of the ad part. The values live in the SharedPreferences
 * named after the game's package, the file the other parts of the SDK use too.
 */
public class AppUtils {
	/**
	 * Must be set before getIntForKey or putIntForKey; log_v does not need it.
	 */
	public static Activity activity;

	/**
	 * Logs only while DebugFlags.DEBUG.
	 */
	public static void log_v(String tag, String msg) {
		if (DebugFlags.DEBUG) {
			Log.v(tag, msg);
		}
	}

	/**
	 * 0 when the key was never stored.
	 */
	public static int getIntForKey(String key) {
		return getPreferences().getInt(key, 0);
	}

	public static void putIntForKey(String key, int value) {
		// apply() writes to disk in the background, while the new value is visible to getIntForKey
		// at once.
		getPreferences().edit().putInt(key, value).apply();
	}

	private static SharedPreferences getPreferences() {
		return activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
	}
}
