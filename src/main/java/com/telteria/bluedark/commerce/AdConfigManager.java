/*
 * Keeps two flags per network in static EnumMaps: whether an ad id was configured, and whether its
 * request succeeded. A missing entry reads as false, so init() resets every network to
 * unconfigured. checkUserTask needs both flags to ask Tapjoy for the currency balance. It polls on
 * the main looper until the Tapjoy request has succeeded or the tries run out.
 */
package com.telteria.bluedark.commerce;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.tapjoy.Tapjoy;

import java.util.EnumMap;

/**
 * Which ad networks have an id in the online config, and which of their requests succeeded.
 */
public class AdConfigManager {
	public static Activity mActivity;

	/** Tapjoy balance checks while the connect has not finished yet, and the wait between them. */
	private static final int TAPJOY_CHECK_TRIES = 5;
	private static final long TAPJOY_CHECK_DELAY_MS = 2000;

	private static final EnumMap<AdType, Boolean> isExistForAdIdType = new EnumMap<AdType, Boolean>(
			AdType.class);
	private static final EnumMap<AdType, Boolean> isRequestSucceed = new EnumMap<AdType, Boolean>(
			AdType.class);

	/**
	 * Forgets every network: none is configured and no request has succeeded.
	 */
	public static void init() {
		isExistForAdIdType.clear();
		isRequestSucceed.clear();
	}

	public static boolean getIsExistForAdIdType(AdType type) {
		return Boolean.TRUE.equals(isExistForAdIdType.get(type));
	}

	public static void setIsExistForAdIdType(AdType type, boolean isExist) {
		isExistForAdIdType.put(type, isExist);
	}

	public static boolean getIsRequestSucceed(AdType type) {
		return Boolean.TRUE.equals(isRequestSucceed.get(type));
	}

	public static void setIsRequestSucceed(AdType type, boolean isSucceed) {
		isRequestSucceed.put(type, isSucceed);
	}

	public static boolean isSpecialInterstitial() {
		// Any positive type counts; 0 or a negative value keeps the plain transition.
		return AdIds.specialInterstitialType > 0;
	}

	/**
	 * Asks Tapjoy for the currency balance (CurrencyBalanceCallback awards it). Tapjoy connects
	 * asynchronously, so until it has connected the check is repeated a little later a few times.
	 */
	public static void checkUserTask() {
		if (getIsExistForAdIdType(AdType.tapjoy)) {
			checkTapjoyBalance(TAPJOY_CHECK_TRIES);
		}
	}

	private static void checkTapjoyBalance(final int tries) {
		// With 5 tries and 2000 ms between them, it checks at 0, 2, 4, 6, 8 and 10 seconds. After
		// the check at tries 0 nothing is rescheduled, and it gives up without a callback.
		if (getIsRequestSucceed(AdType.tapjoy)) {
			AppUtils.log_v("tapjoy", "getCurrencyBalance");
			Tapjoy.getCurrencyBalance(new CurrencyBalanceCallback());
		} else if (tries > 0) {
			// A new main-looper Handler each time, so the retries run on the UI thread whatever
			// thread called checkUserTask.
			new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
				@Override
				public void run() {
					checkTapjoyBalance(tries - 1);
				}
			}, TAPJOY_CHECK_DELAY_MS);
		}
	}
}
