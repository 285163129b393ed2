// Stand-in for InMobi: a banner view that stays empty; a request succeeds when it has an app id and
// the listener hears the result. Nothing is drawn, nothing goes on the network.
package com.inmobi.monetization;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class IMBanner extends FrameLayout {
	public static final int INMOBI_AD_UNIT_320X50 = 15;

	private final String appId;
	private IMBannerListener listener;

	/**
	 * adSize is ignored here, while InMobi uses it to pick the banner format.
	 */
	public IMBanner(Activity activity, String appId, int adSize) {
		super(activity);
		this.appId = appId;
	}

	public void setIMBannerListener(IMBannerListener listener) {
		this.listener = listener;
	}

	public void loadBanner() {
		boolean ok = appId != null && !appId.isEmpty();
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener == null) return;
			if (ok) listener.onBannerRequestSucceeded(this);
			else listener.onBannerRequestFailed(this, IMErrorCode.INVALID_REQUEST);
		});
	}
}
