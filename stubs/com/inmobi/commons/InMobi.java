// Stand-in for InMobi: the SDK start; it only notes that it was started (interstitials load after it).
package com.inmobi.commons;

import android.app.Activity;

public final class InMobi {
	private static boolean initialized;

	private InMobi() {}

	/**
	 * appId is ignored here, unlike in InMobi's own initialize.
	 */
	public static void initialize(Activity activity, String appId) {
		initialized = true;
	}

	/** Not in the real SDK: lets IMInterstitial (another package) see whether initialize was called. */
	public static boolean isInitialized() {
		return initialized;
	}
}
