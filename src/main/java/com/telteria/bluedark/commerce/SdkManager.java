/*
 * Entry point for the game. init stores the activity that the other classes read through
 * mActivity, starts the ad, promotion and foreground parts, wires the interstitial listener, and
 * polls every 500 ms until Umeng is ready before the statistics task runs. After that the game
 * calls showAdReturnIsButtonValid for each position. A failed show comes back through
 * SdkInterstitialListener to showFillAd, which walks that position's platform list. freeVip sets a
 * flag that both the show check and the banner read.
 */
package com.telteria.bluedark.commerce;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.analytics.game.UMGameAgent;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The SDK's start for the game (init) and its game-facing calls: ads by position, banner, free
 * VIP, levels and the online parameters.
 */
public class SdkManager {

	public static Activity mActivity;

	/** The game's ad-prompt listener; without one the system prompt is shown. */
	public static AdPromptListener mAdPromptListener;

	/**
	 * The one start of the SDK, called with the game's Activity on the UI thread.
	 */
	public static void init(Activity activity) {
		// Must come first, because the preference read below and every SdkData helper go through
		// mActivity.
		mActivity = activity;
		// No uuid stored yet: the first launch.
		SdkData.mIsFirstLaunch = SdkData.getStringForKey("uuid").equals("");
		// 广告初始化
		activity.runOnUiThread(new AppStartTask(activity));
		PromptTexts.init(activity);
		// From here on, interstitial shows, closes and failures reach SdkData through
		// SdkInterstitialListener.
		AdManager.mAdmobCloseListener = new SdkInterstitialListener();
		// 推广
		PopularizeAdListener popularizeListener = new PopularizeAdListener();
		PopularizeManager.mPopularizeListener = popularizeListener;
		PopularizeManager.mPopularizeCloseListener = popularizeListener;
		PopularizeManager.init(activity);
		// 回到前台
		ForegroundTracker.init(activity);
		ForegroundTracker.setBackgroundListener(new ForegroundAdListener());
		// um初始化, 完成后加载线上参数
		UmengHelper.init(activity);
		ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
		// Starts at once and repeats every 500 ms; the waiter is given both the statistics task
		// and the executor.
		executor.scheduleAtFixedRate(new UmengInitWaiter(new StatisticsInitTask(), executor),
				0, 500, TimeUnit.MILLISECONDS);
	}

	public static String um_getConfigParams(String key) {
		return UMGameAgent.getConfigParams(mActivity, key);
	}

	/**
	 * Whether an ad will show at the position; when it will, DelayedAdShowTask shows it on its own
	 * thread after the position's delay.
	 */
	public static boolean showAdReturnIsButtonValid(String position) {
		// Any failing check returns false with a log line and starts no thread; the order only
		// decides which reason gets logged.
		if (SdkData.isFreeVip) {
			SdkUtils.log_v("RedSDK", "免费VIP:" + position);
			return false;
		}
		if (SdkData.isCloseCurrentDayAd()) {
			SdkUtils.log_v("RedSDK", "今天已关闭广告:" + position);
			return false;
		}
		if (SdkData.getAdForPosition(position) == null) {
			SdkUtils.log_v("RedSDK", "没有广告平台:" + position);
			return false;
		}
		if (SdkData.isCurDayAdMax(position)) {
			SdkUtils.log_v("RedSDK", "已到达当日最大次数:" + position);
			return false;
		}
		if (!SdkData.isShowAdForIntervalSec()) {
			SdkUtils.log_v("RedSDK", "未到达广告间隔时间(" + SdkData.getShowAdIntervalSec() + ")");
			return false;
		}
		// True is returned as soon as the thread starts, before any delay or show, so a later load
		// failure still reports true.
		new Thread(new DelayedAdShowTask(position)).start();
		return true;
	}

	/** Shows or hides the banner; it stays hidden while free VIP. */
	public static void isADViewShow(boolean isShow) {
		// A show request during free VIP still hides the banner.
		AdManager.setAdViewShow(isShow && !SdkData.isFreeVip);
	}

	/**
	 * Fills a failed show with the position's next platform: the one after the first when adType is
	 * "", else the one after the failed type. Nothing when the list runs out.
	 */
	public static void showFillAd(String adType, String position) {
		List<AdPlatform> platforms = SdkData.getAdPlatforms(position);
		// Example: with platforms [cb, am, zt], a failure of the first show with adType "" gives
		// index 1 (am), and a fill failure reported as "admob" gives indexOf(am)+1 = 2 (zt). An
		// unknown label maps to null, indexOf gives -1, and next becomes 0, so the first platform
		// is tried again.
		int next = adType.equals("") ? 1 : platforms.indexOf(getPlatformForType(adType)) + 1;
		if (next >= platforms.size()) {
			SdkUtils.log_v("RedSDK", "没有补充广告:" + position);
			return;
		}
		AdPlatform type = platforms.get(next);
		SdkUtils.log_v("RedSDK", "补充广告:" + type);
		// Every fill show passes true, so its own failure carries its type back and the walk moves
		// on; a platform without a branch here does nothing.
		if (type == AdPlatform.cb) {
			AdManager.showChartBoost(position, true);
		} else if (type == AdPlatform.am) {
			AdManager.showAdmob(position, true);
		} else if (type == AdPlatform.fb) {
			AdManager.showFacebook(position, true);
		} else if (type == AdPlatform.zt) {
			ZtAdManager.show(position, true);
		} else if (type == AdPlatform.inmobi) {
			AdManager.showInmobi(position, true);
		}
	}

	// The label a failed show reports, as a platform.
	private static AdPlatform getPlatformForType(String adType) {
		if (adType.equals("admob")) {
			return AdPlatform.am;
		} else if (adType.equals("facebook")) {
			return AdPlatform.fb;
		} else if (adType.equals("inmobi")) {
			return AdPlatform.inmobi;
		} else if (adType.equals("chartboost")) {
			return AdPlatform.cb;
		} else if (adType.equals("popularize")) {
			return AdPlatform.zt;
		}
		return null;
	}

	/** Keeps the level for the server's level data (sendServerUpdateLevelData), while statistics are on. */
	public static void statistics_levelStart(String mode, String level) {
		// With statistics off the level is dropped, not kept for later.
		if (SdkData.mIsStatistics) {
			SdkData.putStringForKey(SdkData.key_level, level);
		}
	}

	public static void um_startLevel(String level) {
		UMGameAgent.startLevel(level);
	}

	public static void um_finishLevel(String level) {
		UMGameAgent.finishLevel(level);
	}

	/**
	 * A free-VIP period the game grants: no ads and no banner for the given seconds, then
	 * FreeVipEndTask shows the banner again.
	 */
	public static void freeVip(int seconds) {
		SdkData.isFreeVip = true;
		isADViewShow(false);
		// seconds * 1000L is computed in long, so large values do not overflow int.
		new Handler(Looper.getMainLooper()).postDelayed(new FreeVipEndTask(), seconds * 1000L);
	}
}
