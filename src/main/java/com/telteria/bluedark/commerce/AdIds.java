/*
 * Plain static strings that the ad code reads when it sets up each network; nothing here checks or
 * reloads them.
 */
package com.telteria.bluedark.commerce;

import java.util.HashMap;

/**
 * The ad network ids. SdkData.setAdData() fills them from the online config; an empty id means
 * that network is not set up.
 */
public class AdIds {
	/** Key of the stored launch count. */
	public static final String key_launchNum = "launchNum";

	/**
	 * Chartboost takes the app id and this signature as a pair.
	 */
	public static String id_chartBoostAppId = "";
	public static String id_chartBoostAppSignature = "";
	/**
	 * Read by AdManager.bannerReset_facebook as the Facebook banner's placement id.
	 */
	public static String id_facebookKey = "";
	/**
	 * Read by AdManager.bannerReset_inmobi as the InMobi banner's id.
	 */
	public static String id_inmobiId = "";
	public static String id_tapjoyId = "";
	/** AdMob unit of the default interstitial (slot "0"). */
	public static String id_InterstitialId = "";
	/** AdMob unit of the banner. */
	public static String id_bannerId = "";
	/** Slot key -> AdMob unit id of a keyed interstitial. */
	public static HashMap<String, String> interstitialIdMap = new HashMap<String, String>();
	/** The banner's network; null places no banner. */
	public static BannerType bannerType;
	/** Above 0 the AdMob interstitial opens with the special transition (AnimRes in1..in5). */
	public static int specialInterstitialType = 0;
}
