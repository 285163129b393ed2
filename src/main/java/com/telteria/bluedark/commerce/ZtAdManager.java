/*
 * Routes the zt platform to the cross-promotion: it shows the current app, or reports a failure
 * when none is loaded.
 */
package com.telteria.bluedark.commerce;

/**
 * The "zt" ad platform: the cross-promotion of PopularizeManager.
 */
class ZtAdManager {

	static void show(String position, boolean isFill) {
		// No app to show: reported as a failure so the position's next platform can fill it.
		if (PopularizeManager.mAppData == null) {
			PopularizeManager.mPopularizeCloseListener.popularizeFail(position, isFill);
		} else {
			PopularizeManager.showCurApp(position);
		}
	}
}
