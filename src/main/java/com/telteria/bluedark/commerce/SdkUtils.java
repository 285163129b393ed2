/*
 * Static helpers: a verbose log that prints only when DebugFlags.DEBUG is set, an
 * installed-package check, and a new random uuid.
 */
package com.telteria.bluedark.commerce;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.UUID;

/**
 * Helpers of the SDK layer: debug log, installed-app check and the user's uuid.
 */
class SdkUtils {

	static void log_v(String tag, String msg) {
		if (DebugFlags.DEBUG) {
			Log.v(tag, msg);
		}
	}

	// 检查app是否已安装
	static boolean checkAPP(Activity activity, String packageName) {
		try {
			// Flags 0 ask for no extra package details; only NameNotFoundException counts as not
			// installed.
			activity.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	// 新的uuid
	static String getIdThread(Activity activity) {
		return UUID.randomUUID().toString();
	}
}
