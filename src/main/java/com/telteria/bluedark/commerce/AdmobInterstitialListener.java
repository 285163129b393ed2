/*
 * Handles AdMob interstitial events, and most of them are only logged. A close at once requests
 * the next interstitial and then notifies listeners. A click that leaves the app sets
 * AdManager.mIsClickInterstitial, and the next close clears it and tells mAdmobCloseListener. So
 * the close listener hears only about clicked ads, while mAdmobListener hears every close.
 */
package com.telteria.bluedark.commerce;

import com.google.android.gms.ads.AdListener;

class AdmobInterstitialListener extends AdListener {
	@Override
	public void onAdLoaded() {
		AppUtils.log_v("tao", "onAdLoaded");
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		AppUtils.log_v("tao", "onAdFailedToLoad");
		AppUtils.log_v("tao", "errorCode:" + errorCode);
	}

	@Override
	public void onAdClosed() {
		AppUtils.log_v("tao", "onAdClosed");
		// Requests a fresh ad as soon as one closes, so another can be loaded before the next
		// show.
		AdManager.interstitialRequest("0", 0);
		if (AdManager.mIsClickInterstitial) {
			AdManager.mIsClickInterstitial = false;
			if (AdManager.mAdmobCloseListener != null) {
				AdManager.mAdmobCloseListener.interstitialAdClose();
			}
		}
		if(AdManager.mAdmobListener!=null){
			AdManager.mAdmobListener.onInterstitialAdClose();
		}
	}

	@Override
	public void onAdOpened() {
		AppUtils.log_v("tao", "onAdOpened");
	}

	@Override
	public void onAdLeftApplication() {
		AppUtils.log_v("tao", "onAdLeftApplication");
		AdManager.mIsClickInterstitial = true;
	}
}
