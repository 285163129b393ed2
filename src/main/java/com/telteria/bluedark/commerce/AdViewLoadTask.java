/*
 * Loads AdManager.adView with a default AdRequest that has no extra targeting.
 */
package com.telteria.bluedark.commerce;

import com.google.android.gms.ads.AdRequest;

class AdViewLoadTask implements Runnable {

	@Override
	public void run() {
		AdRequest adRequest = new AdRequest.Builder().build();
		AdManager.adView.loadAd(adRequest);
	}
}
