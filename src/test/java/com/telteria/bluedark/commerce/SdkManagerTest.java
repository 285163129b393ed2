/*
 * Tests SdkManager and the ad, config and forced-push code behind it, starting from a game start
 * against a local SdkServer that serves an empty app list. start clears static state left by
 * earlier tests, points serverUrl at the server and calls SdkManager.init. It waits until report
 * 103 has arrived and a banner exists, then gives posted ad loads and callbacks extra rounds to
 * settle. waitFor advances Robolectric's main looper and real time together, because the code
 * under test mixes background threads with main-looper posts. Tests then call listeners and tasks
 * directly and read SdkData, AdManager and UMGameAgent.events.
 */
package com.telteria.bluedark.commerce;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import com.umeng.analytics.game.UMGameAgent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;

import sdkserver.SdkServer;

@RunWith(RobolectricTestRunner.class)
public class SdkManagerTest {
	Activity activity;
	SdkServer server;
	SharedPreferences online;

	static void waitFor(BooleanSupplier c) throws Exception {
		int i = 0;
		do {
			// Both clocks must move: looper time runs posted and delayed work, and the real sleep
			// gives background threads time.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			Thread.sleep(10);
		} while (!c.getAsBoolean() && ++i < 300);
		// Checked once more after up to 300 rounds, so a timeout fails here with the final value.
		assertTrue(c.getAsBoolean());
	}

	boolean reported(String code) {
		// Prefix match, so a test that needs an exact code passes it with a trailing space.
		return server.reports.stream().anyMatch(r -> r.startsWith(code));
	}

	// Every test begins with the game's start, the config arriving later.
	@Before
	public void start() throws Exception {
		// These static fields survive from one test to the next, so they are reset before init
		// runs.
		SdkData.isFreeVip = false;
		SdkData.mIsShowAdPromptNum = false;
		SdkManager.mAdPromptListener = null;
		UMGameAgent.setOnlineConfigureListener(null);
		UMGameAgent.events.clear();
		AdManager.adView = null;
		File apps = File.createTempFile("apps", ".json");
		Files.writeString(apps.toPath(), "[]");
		server = new SdkServer(0, apps);
		server.start();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		online = activity.getSharedPreferences("umeng_online_config", 0);
		online.edit().putString("serverUrl", "http://127.0.0.1:" + server.getPort() + "/").commit();
		SdkManager.init(activity);
		Thread.sleep(300);
		waitFor(() -> reported("103") && AdManager.adView != null);
		// waitFor(() -> true) is a do-while and still runs one round, so this adds twenty rounds,
		// about 200 ms of looper and real time, for late callbacks.
		for (int i = 0; i < 20; i++) waitFor(() -> true);
	}

	@After
	public void stop() {
		server.stop();
	}

	@Test
	public void start_appliesOnlineConfig() {
		assertFalse(SdkData.getStringForKey("uuid").isEmpty());
		assertTrue(UMGameAgent.events.containsAll(Arrays.asList("startLevel:0", "finishLevel:0")));
		assertTrue(reported("102 ") && reported("103 "));
		// Values the test expects once the online config has been applied at start: the facebook
		// key, a tapjoy id, no inmobi id and umengDay 3.
		assertEquals("fb-key", AdIds.id_facebookKey);
		assertTrue(AdConfigManager.getIsExistForAdIdType(AdType.tapjoy));
		assertFalse(AdConfigManager.getIsExistForAdIdType(AdType.inmobi));
		assertEquals(3, SdkData.mUmengDay);
		assertTrue(AdManager.isInitAd);
	}

	@Test
	public void adAtPosition_showsAndFills() throws Exception {
		assertTrue(SdkManager.showAdReturnIsButtonValid("6"));
		// The show at 6 goes through and that day's count for 6 becomes 1.
		waitFor(() -> SdkData.getCurDayAdCount("6") == 1);
		// facebook failed at "6": admob fills
		AdManager.mAdmobCloseListener.interstitialAdFail("facebook", "6", false);
		assertEquals(2, SdkData.getCurDayAdCount("6"));
		// admob failed at "GameLaunch": zt fills, fails too, and the chain ends
		List<String> fails = new ArrayList<>();
		// With no app data the popularize step has nothing to show, so its fail callback is
		// reached.
		PopularizeManager.mAppData = null;
		PopularizeManager.mPopularizeCloseListener = new PopularizeAdListener() {
			public void popularizeFail(String position, boolean isFill) {
				fails.add(position + isFill);
				super.popularizeFail(position, isFill);
			}
		};
		AdManager.mAdmobCloseListener.interstitialAdFail("admob", "GameLaunch", false);
		// Exactly one popularizeFail, for GameLaunch with isFill true.
		assertEquals(Arrays.asList("GameLaunchtrue"), fails);
	}

	@Test
	public void adAtPosition_refusedBranches() throws Exception {
		// An unknown position is refused.
		assertFalse(SdkManager.showAdReturnIsButtonValid("none"));
		// Three shows counted today for 6 are enough for it to be refused.
		for (int i = 0; i < 3; i++) SdkData.updateCurDayAdCount("6");
		assertFalse(SdkManager.showAdReturnIsButtonValid("6"));
		JSONObject um = new JSONObject(online.getString("um", "")).put("interval", 60);
		online.edit().putString("um", um.toString()).commit();
		SdkData.setAdData();
		SdkData.updateShowAdForIntervalSec();
		// With interval 60 saved in um and the data reloaded, a show right after
		// updateShowAdForIntervalSec is refused.
		assertFalse(SdkManager.showAdReturnIsButtonValid("GameLaunch"));
	}

	@Test
	public void adPrompt_listenerThenSystemPromptClosesAds() {
		List<Integer> counts = new ArrayList<>();
		SdkManager.mAdPromptListener = new AdPromptListener() {
			public void adPromptCount(int count) { counts.add(count); }
			public void showAdPrompt() { counts.add(-1); }
		};
		// Each close reports the running prompt count and then calls showAdPrompt, giving 1, -1
		// for the interstitial close and 2, -1 for the popularize close.
		AdManager.mAdmobCloseListener.interstitialAdClose();
		PopularizeManager.mPopularizeCloseListener.popularizeClose();
		assertEquals(Arrays.asList(1, -1, 2, -1), counts);
		SdkManager.mAdPromptListener = null;
		AdManager.mAdmobCloseListener.interstitialAdClose();
		// With no listener a system AlertDialog appears instead; its negative button is expected
		// to turn ads off, so 6 is refused afterwards.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(SdkManager.showAdReturnIsButtonValid("6"));
	}

	@Test
	public void bannerAndFreeVip() {
		SdkManager.isADViewShow(false);
		assertEquals(View.INVISIBLE, AdManager.adView.getVisibility());
		// The 30 matches the 30 seconds of looper time below, after which the banner is visible
		// again and free vip has ended.
		SdkManager.freeVip(30);
		SdkManager.isADViewShow(true);
		// While free vip holds, asking for the banner still leaves it invisible and ads are
		// refused.
		assertEquals(View.INVISIBLE, AdManager.adView.getVisibility());
		assertFalse(SdkManager.showAdReturnIsButtonValid("6"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		assertEquals(View.VISIBLE, AdManager.adView.getVisibility());
		assertFalse(SdkData.isFreeVip);
	}

	@Test
	public void backToForeground_showsAdAt6() throws Exception {
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = activity.getComponentName();
		// The test's activity is made the top task, so onResume after onStop counts as coming back
		// to the foreground.
		shadowOf(activity.getApplicationContext().getSystemService(ActivityManager.class)).setTasks(Arrays.asList(task));
		ForegroundTracker.onStop();
		ForegroundTracker.onResume();
		waitFor(() -> SdkData.getCurDayAdCount("6") == 1);
	}

	@Test
	public void forcedPush_skippedByBadUmengDay_thenReportedOnce() throws Exception {
		// With umengDay x the task starts no activity and leaves mUmengDay and mIsShowAdPromptNum
		// as reset below, though fb-key is set again.
		online.edit().putString("qiangtuiSwitch", "true").putString("armPackage", "com.arm")
				.putString("umengDay", "x").commit();
		AdIds.id_facebookKey = "";
		SdkData.mUmengDay = 0;
		SdkData.mIsShowAdPromptNum = false;
		new StatisticsInitTask().run();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(0, SdkData.mUmengDay);
		assertFalse(SdkData.mIsShowAdPromptNum);
		assertEquals("fb-key", AdIds.id_facebookKey);
		online.edit().putString("umengDay", "3").commit();
		new StatisticsInitTask().run();
		assertEquals("market://details?id=com.arm",
				shadowOf(activity).getNextStartedActivity().getDataString());
		assertEquals("com.arm", SdkData.getStringForKey(SdkData.qt_armPackageName));
		PackageInfo info = new PackageInfo();
		info.packageName = "com.arm";
		shadowOf(activity.getPackageManager()).installPackage(info);
		// A daemon thread cannot keep the JVM alive if the watcher keeps looping.
		Thread watcher = new Thread(new ArmInstallWatcher());
		watcher.setDaemon(true);
		watcher.start();
		// The watcher is interrupted at once, and the install is expected to reach both the server
		// reports and UMGameAgent.events.
		watcher.interrupt();
		waitFor(() -> server.reports.toString().contains("QTInstalled") && UMGameAgent.events.contains("event:QTInstalled:com.arm"));
		watcher.interrupt();
		Thread.sleep(200);
		// After a second interrupt and 200 ms, the event is still counted once.
		assertEquals(1, Collections.frequency(UMGameAgent.events, "event:QTInstalled:com.arm"));
	}
}
