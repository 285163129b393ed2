/*
 * Holds the SDK's shared static state and its persistence in preferences named after the package,
 * reached through SdkManager.mActivity, so nothing here works before SdkManager.init sets that
 * activity. setAdData parses the "um" online parameter into AdIds, AdConfigManager flags and three
 * maps keyed by position. The show checks in SdkManager then read those maps together with stored
 * counters and dates keyed by the local day. Show and close callbacks update the last-show time,
 * today's count and the prompt count. Server reports go out on fresh threads, each a small JSON
 * carrying mUuid.
 */
package com.telteria.bluedark.commerce;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.umeng.analytics.game.UMGameAgent;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The SDK layer's data: online parameter names, the stored values (preferences of the game), the ad
 * config by position read from the "um" parameter, the ad prompt, free VIP, the forced push and the
 * server reports.
 */
class SdkData {

	// 线上参数名
	static final String cmd_um = "um";
	static final String cmd_isStatistics = "isStatistics";
	static final String cmd_umengDay = "umengDay";
	static final String cmd_isShowAdPromptNum = "isShowAdPromptNum";
	static final String cmd_qiangtuiSwitch = "qiangtuiSwitch";
	static final String cmd_armPackage = "armPackage";
	static final String cmd_dataTransform = "dataTransform";

	// 强推
	static final String qt_tag = "qiangtui";
	static final String qt_armPackageName = "qt_armPackageName";

	/**
	 * SdkManager.statistics_levelStart writes this key and sendServerUpdateLevelData reads it.
	 */
	static final String key_level = "level";
	private static final String key_adPromptCount = "adPromptCount";
	private static final String key_lastShowAdTime = "lastShowAdTime";
	private static final String key_closeCurrentDayAd = "CloseCurrentDayAd";
	// The ad ids of "um" that go to the server (102).
	private static final String[] adIdKeys = { "chartBoostAppId", "facebookKey", "inmobiId",
			"tapjoyId", "interstitialId", "bannerId" };

	static boolean mIsStatistics = false;
	static boolean mIsFirstLaunch = false;
	/**
	 * Starts empty; each report sends whatever value it holds when the JSON is built.
	 */
	static String mUuid = "";
	static int mUmengDay = 0;
	static boolean mIsShowAdPromptNum = false;
	/**
	 * Set by SdkManager.freeVip and read by both the show check and the banner switch.
	 */
	static boolean isFreeVip = false;

	/**
	 * Seconds between shows; 0, the default and the value when "interval" is missing, lets every
	 * show pass the interval check.
	 */
	private static int mShowAdIntervalSec = 0;
	// position -> its platforms, delay (seconds) and maximum shows a day
	private static HashMap<String, List<AdPlatform>> mPlatformMap = new HashMap<String, List<AdPlatform>>();
	private static HashMap<String, Float> mDelayMap = new HashMap<String, Float>();
	private static HashMap<String, Integer> mMaxMap = new HashMap<String, Integer>();

	private static boolean mIsArmWatcherStarted = false;

	/**
	 * The preferences are looked up again on every call; every write below uses commit, so it
	 * finishes before the method returns.
	 */
	private static SharedPreferences getPreferences() {
		return SdkManager.mActivity.getSharedPreferences(SdkManager.mActivity.getPackageName(),
				Context.MODE_PRIVATE);
	}

	static String getStringForKey(String key) {
		return getPreferences().getString(key, "");
	}

	static void putStringForKey(String key, String value) {
		getPreferences().edit().putString(key, value).commit();
	}

	private static String getToday() {
		// Formats in the default time zone, so the day changes at local midnight; the same string
		// keys the per-day counts and the close-ads mark.
		return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
	}

	/**
	 * Applies the "um" parameter: AdIds, AdConfigManager, the interval and the positions; then
	 * asks for the cross-promotion apps.
	 */
	static void setAdData() {
		try {
			// The parameter must be JSON text. A parse error or an unknown BannerType or
			// AdPlatform name jumps to the catch: the AdIds fields already set stay changed, but
			// the position maps keep their earlier contents.
			JSONObject um = new JSONObject(SdkManager.um_getConfigParams(cmd_um));
			AdIds.id_chartBoostAppId = um.optString("chartBoostAppId");
			AdIds.id_chartBoostAppSignature = um.optString("chartBoostAppSignature");
			AdIds.id_facebookKey = um.optString("facebookKey");
			AdIds.id_inmobiId = um.optString("inmobiId");
			AdIds.id_tapjoyId = um.optString("tapjoyId");
			AdIds.id_InterstitialId = um.optString("interstitialId");
			AdIds.id_bannerId = um.optString("bannerId");
			// Cleared first so that ids dropped from the config do not linger.
			AdIds.interstitialIdMap.clear();
			JSONObject ids = um.optJSONObject("interstitialIds");
			if (ids != null) {
				Iterator<String> keys = ids.keys();
				while (keys.hasNext()) {
					String key = keys.next();
					AdIds.interstitialIdMap.put(key, ids.getString(key));
				}
			}
			String bannerType = um.optString("bannerType");
			// A missing "bannerType" gives null; any other text must match a BannerType constant
			// exactly, or valueOf throws.
			AdIds.bannerType = bannerType.equals("") ? null : BannerType.valueOf(bannerType);
			AdIds.specialInterstitialType = um.optInt("specialInterstitialType");

			AdConfigManager.setIsExistForAdIdType(AdType.chartBoost, !AdIds.id_chartBoostAppId.equals(""));
			// adColony is always marked absent; no id for it is read here.
			AdConfigManager.setIsExistForAdIdType(AdType.adColony, false);
			AdConfigManager.setIsExistForAdIdType(AdType.fackbookKey, !AdIds.id_facebookKey.equals(""));
			AdConfigManager.setIsExistForAdIdType(AdType.inmobi, !AdIds.id_inmobiId.equals(""));
			AdConfigManager.setIsExistForAdIdType(AdType.tapjoy, !AdIds.id_tapjoyId.equals(""));

			mShowAdIntervalSec = um.optInt("interval");
			// Built in locals and swapped in only after every position has parsed, so a bad entry
			// leaves the earlier setup whole and readers never see a half-filled map.
			HashMap<String, List<AdPlatform>> platformMap = new HashMap<String, List<AdPlatform>>();
			HashMap<String, Float> delayMap = new HashMap<String, Float>();
			HashMap<String, Integer> maxMap = new HashMap<String, Integer>();
			JSONObject positions = um.optJSONObject("positions");
			if (positions != null) {
				Iterator<String> keys = positions.keys();
				while (keys.hasNext()) {
					String position = keys.next();
					JSONObject setting = positions.getJSONObject(position);
					List<AdPlatform> platforms = new ArrayList<AdPlatform>();
					JSONArray names = setting.optJSONArray("platforms");
					for (int i = 0; names != null && i < names.length(); i++) {
						platforms.add(AdPlatform.valueOf(names.getString(i)));
					}
					platformMap.put(position, platforms);
					// Example: {"platforms":["am","fb"],"delay":1.5,"max":3} gives platforms [am,
					// fb], delay 1.5 and max 3; a position without "max" gets Integer.MAX_VALUE,
					// so it never reaches a daily cap.
					delayMap.put(position, (float) setting.optDouble("delay", 0));
					maxMap.put(position, setting.optInt("max", Integer.MAX_VALUE));
				}
			}
			mPlatformMap = platformMap;
			mDelayMap = delayMap;
			mMaxMap = maxMap;
			SdkUtils.log_v("RedSDK", "广告位置:" + platformMap);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Outside the try, so it runs even when parsing failed.
		PopularizeManager.sendRequest();
	}

	// The position's platforms in order (the first shows, the rest fill); empty when none.
	static List<AdPlatform> getAdPlatforms(String position) {
		// The stored list itself is returned, so a caller that changes it changes the config.
		List<AdPlatform> platforms = mPlatformMap.get(position);
		return platforms == null ? new ArrayList<AdPlatform>() : platforms;
	}

	static AdPlatform getAdForPosition(String position) {
		List<AdPlatform> platforms = getAdPlatforms(position);
		return platforms.isEmpty() ? null : platforms.get(0);
	}

	static float getAdDelayTime(String position) {
		Float delay = mDelayMap.get(position);
		return delay == null ? 0 : delay;
	}

	static int getShowAdIntervalSec() {
		return mShowAdIntervalSec;
	}

	// 是否已到达广告间隔时间
	static boolean isShowAdForIntervalSec() {
		long last = getPreferences().getLong(key_lastShowAdTime, 0);
		// With no stored time the last show counts as 0, so the first check passes. The
		// multiplication is done in long: an interval of 30 needs 30000 ms since the last show.
		return System.currentTimeMillis() - last >= getShowAdIntervalSec() * 1000L;
	}

	static void updateShowAdForIntervalSec() {
		getPreferences().edit().putLong(key_lastShowAdTime, System.currentTimeMillis()).commit();
	}

	private static String getCurDayAdCountKey(String position) {
		// Example: position "menu" gives "adCount_menu_" followed by the yyyyMMdd date; a new day
		// gives a new key, so the count starts again at 0.
		return "adCount_" + position + "_" + getToday();
	}

	static void updateCurDayAdCount(String position) {
		getPreferences().edit().putInt(getCurDayAdCountKey(position), getCurDayAdCount(position) + 1).commit();
	}

	// 当日显示次数
	static int getCurDayAdCount(String position) {
		return getPreferences().getInt(getCurDayAdCountKey(position), 0);
	}

	// 是否已到达当日最大次数
	static boolean isCurDayAdMax(String position) {
		Integer max = mMaxMap.get(position);
		// A position missing from the max map is never at its maximum; with max 3, two shows today
		// give false and three give true.
		return max != null && getCurDayAdCount(position) >= max;
	}

	// Stores today's date under the key; "CloseCurrentDayAd" stops ads for the rest of that day.
	static void updateNativeTime(String key) {
		putStringForKey(key, getToday());
	}

	static boolean isCloseCurrentDayAd() {
		// Any other stored date, or none, leaves ads open, so the mark lapses on its own when the
		// day changes.
		return getStringForKey(key_closeCurrentDayAd).equals(getToday());
	}

	// 广告点击次数
	static void adPromptCount() {
		// Called from SdkInterstitialListener.interstitialAdClose; getAdShowCount reads the same
		// key.
		getPreferences().edit().putInt(key_adPromptCount, getAdShowCount() + 1).commit();
	}

	static int getAdShowCount() {
		return getPreferences().getInt(key_adPromptCount, 0);
	}

	static boolean isShowAdPrompt() {
		// Needs the isShowAdPromptNum online flag and no close-ads mark for today;
		// mIsShowAdPromptNum stays false until something sets it.
		return mIsShowAdPromptNum && !isCloseCurrentDayAd();
	}

	static void showSystemAdPrompt() {
		// Posted to the UI thread because Android dialogs must be created on a thread with a
		// Looper.
		SdkManager.mActivity.runOnUiThread(new PromptDialogTask());
	}

	/**
	 * Forced push: when the switch is "true" and armPackage is not installed, opens its store page
	 * (dataTransform when given) and watches for its install.
	 */
	static void checkQiangTuiUpgrade(String qiangtuiSwitch, String armPackage, String dataTransform) {
		SdkUtils.log_v(qt_tag, "qiangtuiSwitch:" + qiangtuiSwitch + " armPackage:" + armPackage);
		// Returns at once unless the switch is exactly "true", a package is named, and that
		// package is not installed.
		if (!qiangtuiSwitch.equals("true") || armPackage.equals("")
				|| SdkUtils.checkAPP(SdkManager.mActivity, armPackage)) {
			return;
		}
		// The package is stored under qt_armPackageName before the store page opens.
		putStringForKey(qt_armPackageName, armPackage);
		String url = dataTransform.equals("") ? "market://details?id=" + armPackage : dataTransform;
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		SdkManager.mActivity.startActivity(intent);
		sendQtStatisc("QTShow", armPackage);
		// The flag keeps one ArmInstallWatcher thread however often this runs; nothing here resets
		// it.
		if (!mIsArmWatcherStarted) {
			mIsArmWatcherStarted = true;
			new Thread(new ArmInstallWatcher()).start();
		}
	}

	static void sendQtStatisc(String event, String packageName) {
		// Each event is recorded twice: as a Umeng event and as server report 106.
		UMGameAgent.onEvent(SdkManager.mActivity, event, packageName);
		try {
			JSONObject data = new JSONObject();
			data.put("uuid", mUuid);
			data.put("event", event);
			data.put("package", packageName);
			sendServer(106, data);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 更新用户的广告id
	static void sendServerUpdateAdId() {
		try {
			JSONObject um = new JSONObject(SdkManager.um_getConfigParams(cmd_um));
			JSONObject data = new JSONObject();
			data.put("uuid", mUuid);
			// Each adIdKeys entry is sent, with "" for any key missing from "um";
			// chartBoostAppSignature is not among them.
			for (String key : adIdKeys) {
				data.put(key, um.optString(key));
			}
			sendServer(102, data);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 更新关卡信息
	static void sendServerUpdateLevelData() {
		try {
			JSONObject data = new JSONObject();
			data.put("uuid", mUuid);
			// Sends "" when no level has been stored.
			data.put("level", getStringForKey(key_level));
			sendServer(103, data);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Sends the report on its own thread.
	private static void sendServer(final int code, final JSONObject data) {
		// Fire and forget: failures are only printed, and the response stream is closed unread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					String url = NetworkUtil.getUrlFromParameter(code, data, false);
					InputStream in = NetworkUtil.getInputStreamFromUrl(url);
					in.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}
}
