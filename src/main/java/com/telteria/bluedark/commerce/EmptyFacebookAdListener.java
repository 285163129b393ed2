/*
 * Facebook ad listener whose callbacks are all empty. It suits an ad whose load, click and error
 * events need no handling.
 */
package com.telteria.bluedark.commerce;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class EmptyFacebookAdListener implements AdListener {

	@Override
	public void onAdLoaded(Ad ad) {
	}

	@Override
	public void onAdClicked(Ad ad) {
	}

	@Override
	public void onError(Ad ad, AdError error) {

	}

}
