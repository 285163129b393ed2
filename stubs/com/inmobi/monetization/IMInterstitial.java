// Stand-in for InMobi: an interstitial that loads when InMobi was initialized and it has an app id,
// and, when shown, reports its screen shown and then dismissed. Nothing is drawn, nothing goes on
// the network.
package com.inmobi.monetization;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.inmobi.commons.InMobi;

public class IMInterstitial {
	private final String appId;
	private IMInterstitialListener listener;
	private boolean loaded;

	/**
	 * The activity is not kept in this stub, while the real InMobi interstitial opens its ad
	 * screen over that activity.
	 */
	public IMInterstitial(Activity activity, String appId) {
		this.appId = appId;
	}

	public void setIMInterstitialListener(IMInterstitialListener listener) {
		this.listener = listener;
	}

	public void loadInterstitial() {
		boolean ok = InMobi.isInitialized() && appId != null && !appId.isEmpty();
		new Handler(Looper.getMainLooper()).post(() -> {
			loaded = ok;
			if (listener == null) return;
			if (ok) listener.onInterstitialLoaded(this);
			else listener.onInterstitialFailed(this, IMErrorCode.INVALID_REQUEST);
		});
	}

	public void show() {
		if (!loaded) return;
		loaded = false;
		if (listener != null) listener.onShowInterstitialScreen(this);
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener != null) listener.onDismissInterstitialScreen(this);
		});
	}
}
