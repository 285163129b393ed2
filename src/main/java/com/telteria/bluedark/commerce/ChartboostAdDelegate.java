/*
 * Bridges Chartboost's interstitial callbacks to AdManager's static state and listeners.
 */
package com.telteria.bluedark.commerce;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

/**
 * Chartboost interstitial events. A click is remembered so the dismissal reports it once; a
 * dismissal caches the next ad for the same location.
 */
class ChartboostAdDelegate extends ChartboostDelegate {

	@Override
	public void didClickInterstitial(String location) {
		AppUtils.log_v("chartboost", "didClickInterstitial:" + location);
		AdManager.mIsClickInterstitial = true;
	}

	@Override
	public void didDismissInterstitial(String location) {
		AppUtils.log_v("chartboost", "didDismissInterstitial:" + location);
		// Caches again for the same location, so "Default" and "Leaderboard" are requested anew
		// after each show.
		Chartboost.cacheInterstitial(location);
		// The flag is cleared here, so only a click followed by this dismissal reports
		// interstitialAdClose, and only once. The game's own close callback fires for every
		// dismissal.
		if (AdManager.mIsClickInterstitial) {
			AdManager.mIsClickInterstitial = false;
			if (AdManager.mAdmobCloseListener != null) {
				AdManager.mAdmobCloseListener.interstitialAdClose();
			}
		}
		if (AdManager.mAdmobListener != null) {
			AdManager.mAdmobListener.onInterstitialAdClose();
		}
	}
}
