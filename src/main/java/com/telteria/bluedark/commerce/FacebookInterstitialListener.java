/*
 * Handles Facebook interstitial events with the same click-then-close logic as the AdMob listener.
 * A click sets AdManager.mIsClickInterstitial, and the next dismissal clears it and notifies
 * mAdmobCloseListener. mAdmobListener hears every dismissal, whether or not the ad was clicked.
 */
package com.telteria.bluedark.commerce;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FacebookInterstitialListener implements InterstitialAdListener {

	@Override
	public void onAdClicked(Ad ad) {
		// Unlike the AdMob listener, this one requests the next ad on click, not on close. A
		// dismissal without a click starts no reload here.
		AdManager.interstitial_facebook.loadAd();
		AppUtils.log_v("InterstitialAdListener", "onAdClicked");
		AdManager.mIsClickInterstitial=true;
	}

	@Override
	public void onAdLoaded(Ad ad) {
		AppUtils.log_v("InterstitialAdListener", "onAdLoaded");
	}

	@Override
	public void onError(Ad ad, AdError error) {
		// Only the error message is logged; the failure reaches no listener.
		AppUtils.log_v("InterstitialAdListener", "onError:"+error.getErrorMessage());
	}

	@Override
	public void onInterstitialDismissed(Ad ad) {
		AppUtils.log_v("InterstitialAdListener", "onInterstitialDismissed");
		if(AdManager.mIsClickInterstitial){
			AdManager.mIsClickInterstitial=false;
			if(AdManager.mAdmobCloseListener!=null){
				AdManager.mAdmobCloseListener.interstitialAdClose();
			}
		}
		if(AdManager.mAdmobListener!=null){
			AdManager.mAdmobListener.onInterstitialAdClose();
		}
	}

	@Override
	public void onInterstitialDisplayed(Ad ad) {
		AppUtils.log_v("InterstitialAdListener", "onInterstitialDisplayed");
	}

}
