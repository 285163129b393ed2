/*
 * Sets up each ad network whose config flag is present (Chartboost, Facebook, InMobi and Tapjoy),
 * then always builds the main Google interstitial and one Google interstitial per entry of
 * AdIds.interstitialIdMap, storing the latter in AdManager.InterstitialAdMap. The InMobi and
 * Tapjoy request-succeed flags are reset to false before loading, and their listeners set them
 * back on success. After every ad object exists, it marks isInitAd, runs the post-init hooks and
 * shows stacked ads. Finally it queues DeployAdTask.
 */
package com.telteria.bluedark.commerce;

import android.os.Handler;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Libraries.CBLogging;
import com.facebook.ads.InterstitialAd;
import com.inmobi.commons.InMobi;
import com.inmobi.monetization.IMInterstitial;
import com.tapjoy.Tapjoy;

import java.util.Hashtable;

class AdInitTask implements Runnable {

	@Override
	public void run() {
		if (AdConfigManager.getIsExistForAdIdType(AdType.chartBoost)) {
			Chartboost.startWithAppId(AdManager.activity, AdIds.id_chartBoostAppId,
					AdIds.id_chartBoostAppSignature);
			Chartboost.setLoggingLevel(CBLogging.Level.NONE);
			Chartboost.setDelegate(AdManager.chartBoostDelegate);
			Chartboost.onCreate(AdManager.activity);
		}
		if (AdConfigManager.getIsExistForAdIdType(AdType.adColony)) {
			// The adColony flag is cleared right after it is found set, so later checks of it read
			// false; the two branches otherwise differ only in what they log.
			AdConfigManager.setIsExistForAdIdType(AdType.adColony, false);
			AppUtils.log_v("BananaCommonCenter", "初始化视频广告");
		} else {
			AppUtils.log_v("BananaCommonCenter", "不初始化视频广告");
		}
		if (AdConfigManager.getIsExistForAdIdType(AdType.fackbookKey)) {
			AdManager.interstitial_facebook = new InterstitialAd(AdManager.activity,
					AdIds.id_facebookKey);
			AdManager.interstitial_facebook.setAdListener(AdManager.adFacebookListener);
			// An exception from loadAd is swallowed; interstitial_facebook stays assigned either
			// way.
			try {
				AdManager.interstitial_facebook.loadAd();
			} catch (Exception e) {
			}

		}
		if (AdConfigManager.getIsExistForAdIdType(AdType.inmobi)) {
			InMobi.initialize(AdManager.activity, AdIds.id_inmobiId);
			AdManager.interstitial_inmobi = new IMInterstitial(AdManager.activity,
					AdIds.id_inmobiId);
			AdManager.interstitial_inmobi
					.setIMInterstitialListener(new InMobiAdListener());
			// Reset before loading, so only InMobiAdListener.onInterstitialLoaded can turn it
			// true.
			AdConfigManager.setIsRequestSucceed(AdType.inmobi, false);
			AdManager.interstitial_inmobi.loadInterstitial();
		}
		if (AdConfigManager.getIsExistForAdIdType(AdType.tapjoy)) {
			// Reset before connecting; TapjoyConnectListener sets it from the connect result.
			AdConfigManager.setIsRequestSucceed(AdType.tapjoy, false);
			Hashtable<String, Object> connectFlags = new Hashtable<String, Object>();
			connectFlags.put("TJC_OPTION_ENABLE_LOGGING", "false");
			Tapjoy.setDebugEnabled(false);
			AppUtils.log_v("tapjoy", "tapjoy:" + AdIds.id_tapjoyId);
			Tapjoy.connect(AdManager.activity, AdIds.id_tapjoyId, connectFlags,
					new TapjoyConnectListener());
		}

		AdManager.interstitial = new com.google.android.gms.ads.InterstitialAd(
				AdManager.activity);
		AppUtils.log_v("tao", "id_InterstitialId:" + AdIds.id_InterstitialId);
		AdManager.interstitial.setAdUnitId(AdIds.id_InterstitialId);
		AdManager.interstitialRequest("0", 0);
		AdManager.interstitial.setAdListener(AdManager.adListener);

		// Each slot gets its own NamedAdListener carrying the slot key, so a closed ad is
		// re-requested under that same key.
		for (String slot : AdIds.interstitialIdMap.keySet()) {

			com.google.android.gms.ads.InterstitialAd slotAd = new com.google.android.gms.ads.InterstitialAd(
					AdManager.activity);
			String unitId = AdIds.interstitialIdMap.get(slot);
			slotAd.setAdUnitId(unitId);
			slotAd.setAdListener(new NamedAdListener(slot));
			AdManager.InterstitialAdMap.put(slot, slotAd);
			AdManager.interstitialRequest(slot, 0);
		}
		// Set only after every interstitial object exists, just before the post-init hook runs.
		AdManager.isInitAd = true;
		AdManager.onStart_afterInitAd();

		AdConfigManager.checkUserTask();
		AdManager.showStackAd();
		// new Handler() binds to the calling thread's Looper, so DeployAdTask runs on that thread
		// about 1 ms later, after run returns.
		new Handler().postDelayed(new DeployAdTask(), 1);
	}

}
