// Stand-in for Facebook Audience Network: a banner view that stays empty; a load succeeds when it
// has a placement id and the listener hears the result. Nothing is drawn, nothing goes on the network.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
	private final String placementId;
	private AdListener listener;

	/**
	 * adSize is ignored here, while Audience Network sizes the banner by it.
	 */
	public AdView(Context context, String placementId, AdSize adSize) {
		super(context);
		this.placementId = placementId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		boolean ok = placementId != null && !placementId.isEmpty();
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener == null) return;
			if (ok) listener.onAdLoaded(this); else listener.onError(this, new AdError("No placement id"));
		});
	}
}
