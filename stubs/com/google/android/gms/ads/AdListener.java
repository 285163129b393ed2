// Stand-in for Google Mobile Ads: the ad event callbacks, all empty by default.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {}
	public void onAdFailedToLoad(int errorCode) {}
	public void onAdOpened() {}
	public void onAdClosed() {}
	public void onAdLeftApplication() {}
}
