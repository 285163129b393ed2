// Stand-in for Facebook Audience Network: an interstitial that loads when it has a placement id
// and, when shown, reports displayed and then dismissed. Nothing is drawn, nothing goes on the network.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
	private final String placementId;
	private InterstitialAdListener listener;
	private boolean loaded;

	/**
	 * context is not kept here, while Audience Network uses it to open the ad's screen on show.
	 */
	public InterstitialAd(Context context, String placementId) {
		this.placementId = placementId;
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		boolean ok = placementId != null && !placementId.isEmpty();
		new Handler(Looper.getMainLooper()).post(() -> {
			loaded = ok;
			if (listener == null) return;
			if (ok) listener.onAdLoaded(this); else listener.onError(this, new AdError("No placement id"));
		});
	}

	public boolean isAdLoaded() {
		return loaded;
	}

	public boolean show() {
		if (!loaded) return false;
		loaded = false;
		if (listener != null) listener.onInterstitialDisplayed(this);
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener != null) listener.onInterstitialDismissed(this);
		});
		return true;
	}
}
