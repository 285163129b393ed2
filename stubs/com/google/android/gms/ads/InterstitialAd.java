// Stand-in for Google Mobile Ads: an interstitial that loads when it has a unit id and, when shown,
// reports opened and then closed. Nothing is drawn, nothing goes on the network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public boolean isLoaded() {
		return loaded;
	}

	/** A non-empty unit id loads; an empty one fails with code 3 (no fill). */
	public void loadAd(AdRequest request) {
		// Google Mobile Ads throws IllegalStateException for a null unit id rather than reporting
		// a failed load.
		boolean ok = adUnitId != null && !adUnitId.isEmpty();
		new Handler(Looper.getMainLooper()).post(() -> {
			loaded = ok;
			if (listener == null) return;
			if (ok) listener.onAdLoaded(); else listener.onAdFailedToLoad(3);
		});
	}

	public void show() {
		if (!loaded) return;
		loaded = false;
		if (listener != null) listener.onAdOpened();
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener != null) listener.onAdClosed();
		});
	}
}
