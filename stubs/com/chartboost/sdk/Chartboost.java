// Stand-in for Chartboost: caches an interstitial per location once started with an app id, and
// "shows" a cached one by reporting displayed and then dismissed. Nothing is drawn, nothing goes on
// the network.
package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError.CBImpressionError;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class Chartboost {
	private static String appId;
	private static ChartboostDelegate delegate;
	private static final Set<String> cached = Collections.synchronizedSet(new HashSet<String>());

	private Chartboost() {}

	/**
	 * appSignature is ignored and a non-empty app id alone lets cacheInterstitial succeed, whereas
	 * Chartboost starts with the id and signature together.
	 */
	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		Chartboost.appId = appId;
	}

	public static void setLoggingLevel(CBLogging.Level level) {
		// Nothing is logged here.
	}

	public static void setDelegate(ChartboostDelegate delegate) {
		Chartboost.delegate = delegate;
	}

	// Lifecycle calls: there is no session to track here.
	public static void onCreate(Activity activity) {}

	public static void onStart(Activity activity) {}

	public static void cacheInterstitial(String location) {
		boolean ok = appId != null && !appId.isEmpty();
		new Handler(Looper.getMainLooper()).post(() -> {
			if (ok) cached.add(location);
			if (delegate == null) return;
			if (ok) delegate.didCacheInterstitial(location);
			else delegate.didFailToLoadInterstitial(location, CBImpressionError.INTERNAL);
		});
	}

	public static boolean hasInterstitial(String location) {
		return cached.contains(location);
	}

	public static void showInterstitial(String location) {
		Handler main = new Handler(Looper.getMainLooper());
		if (!cached.remove(location)) {
			main.post(() -> {
				if (delegate != null) delegate.didFailToLoadInterstitial(location, CBImpressionError.NO_AD_FOUND);
			});
			return;
		}
		if (delegate != null) delegate.didDisplayInterstitial(location);
		main.post(() -> {
			if (delegate != null) delegate.didDismissInterstitial(location);
		});
	}
}
