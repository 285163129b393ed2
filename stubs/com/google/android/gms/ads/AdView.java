// Stand-in for Google Mobile Ads: a banner view that stays empty; a load succeeds when it has a
// unit id and the listener hears the result. Nothing is drawn, nothing goes on the network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
	private String adUnitId;
	private AdListener listener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Unlike Google Mobile Ads, this does not throw when the ad size or unit id is unset.
	 */
	public void loadAd(AdRequest request) {
		boolean ok = adUnitId != null && !adUnitId.isEmpty();
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener == null) return;
			if (ok) listener.onAdLoaded(); else listener.onAdFailedToLoad(3);
		});
	}
}
