/*
 * Billing's own debug-gated logger, with the same behaviour as AppUtils.log_v.
 */
package com.telteria.bluedark.commerce;

import android.util.Log;

/**
 * Logging of the billing part: Log.v only while DebugFlags.DEBUG.
 */
class Logger {
	static void log_v(String tag, String msg) {
		if (DebugFlags.DEBUG) {
			Log.v(tag, msg);
		}
	}
}
