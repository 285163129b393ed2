/*
 * Robolectric tests of AdManager's interstitial, banner, award-dialog and video paths. setUp
 * resets AdManager's static state, records every callback into calls as a short tag, and runs
 * AppStartTask. initAds then supplies ids and starts ads. Tests drive the paused main looper with
 * idle so that posted work runs before the exact, ordered calls list is compared.
 */
package com.telteria.bluedark.commerce;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;

import com.chartboost.sdk.Chartboost;
import com.tapjoy.Tapjoy;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
	private Activity activity;
	/**
	 * Each callback appends a tag such as "show:1" or "fail:admob:6:true", so tests can assert
	 * exact order.
	 */
	private final List<String> calls = new ArrayList<>();

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Static state carries over between tests, so every flag, map and view is reset before
		// AppStartTask runs.
		AdManager.isInitAd = AdManager.mIsClickInterstitial = AdManager.isInitVideo = false;
		AdManager.isSetAdViewShow = true;
		AdManager.InterstitialAdMap.clear();
		AdManager.interstitial_facebook = null;
		AdManager.interstitial_inmobi = null;
		AdManager.adViewLayout = null;
		AdManager.dialog = null;
		AdIds.interstitialIdMap.clear();
		AdIds.bannerType = null;
		AdIds.specialInterstitialType = 0;
		AdManager.mAdmobCloseListener = new InterstitialAdCallback() {
			public void interstitialAdShow(String p) { calls.add("show:" + p); }
			public void interstitialAdFail(String t, String p, boolean fill) { calls.add("fail:" + t + ":" + p + ":" + fill); }
			public void interstitialAdClose() { calls.add("clicked"); }
		};
		AdManager.mAdmobListener = new AdCallbackAdapter() {
			public void onInterstitialAdClose() { calls.add("close"); }
			public void clickChartboostButton(String p) { calls.add("cb:" + p); }
			public void downloadFinished(int n) { calls.add("award:" + n); }
		};
		new AppStartTask(activity).run();
	}

	/** Every network's id as the online config gives it ("" = not set up), then the ad start. */
	private void initAds(String id) {
		// One id for every network turns all of them on or all off; an empty id also leaves
		// interstitial map entry "1" absent.
		AdIds.id_chartBoostAppId = AdIds.id_facebookKey = AdIds.id_inmobiId = AdIds.id_tapjoyId = id;
		AdIds.id_InterstitialId = AdIds.id_bannerId = id;
		for (AdType t : AdType.values()) AdConfigManager.setIsExistForAdIdType(t, !id.isEmpty());
		if (!id.isEmpty()) AdIds.interstitialIdMap.put("1", id);
		AdManager.initAd();
		idle();
	}

	private static void idle() {
		// Runs only the tasks due now; delayed tasks need idleFor.
		shadowOf(getMainLooper()).idle();
	}

	@Test
	public void startCountsLaunchesAndResetsConfig() {
		int launches = AppUtils.getIntForKey(AdIds.key_launchNum);
		AdConfigManager.setIsExistForAdIdType(AdType.tapjoy, true);
		new AppStartTask(activity).run();
		assertEquals(launches + 1, AppUtils.getIntForKey(AdIds.key_launchNum));
		assertSame(activity, ActivityHolder.activity);
		// AppStartTask resets the exists flags, so the tapjoy flag set just before it is cleared.
		assertFalse(AdConfigManager.getIsExistForAdIdType(AdType.tapjoy));
		// The test locale is not Chinese, so UiText holds English.
		assertEquals("OK", UiText.confirm);
	}

	@Test
	public void setUpLoadsConfiguredNetworksRunsStackedShowAndAwardsTapjoyBalance() {
		// The balance is awarded before setup so that init finds it waiting; the show before
		// initAds reports nothing because ads have not started.
		Tapjoy.awardCurrency(5);
		AdManager.showAdmob("6", false);
		assertTrue(calls.isEmpty());
		initAds("id");
		// Three seconds lets the delayed loads and caches finish.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertTrue(AdManager.interstitial.isLoaded() && AdManager.InterstitialAdMap.get("1").isLoaded());
		assertTrue(AdManager.interstitial_facebook.isAdLoaded());
		assertTrue(AdConfigManager.getIsRequestSucceed(AdType.inmobi));
		assertTrue(AdConfigManager.getIsRequestSucceed(AdType.tapjoy));
		assertTrue(Chartboost.hasInterstitial("Default") && Chartboost.hasInterstitial("Leaderboard"));
		assertEquals(asList("fail:admob:6:false", "award:5"), calls);
		assertEquals("You have been awarded 5 diamonds",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void tapjoyBalanceWaitsForAGameListenerBeforeItIsSpent() {
		AdCallbackAdapter game = AdManager.mAdmobListener;
		// With no game listener the balance stays unspent; checkUserTask after the listener
		// returns awards all 4 at once.
		AdManager.mAdmobListener = null;
		Tapjoy.awardCurrency(4);
		initAds("id");
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
		AdManager.mAdmobListener = game;
		AdConfigManager.checkUserTask();
		idle();
		assertEquals(asList("award:4"), calls);
	}

	@Test
	public void emptyIdsSetNothingUpAndAFailedShowRequestsAgain() {
		initAds("");
		assertNull(AdManager.interstitial_facebook);
		assertNull(AdManager.interstitial_inmobi);
		assertFalse(AdConfigManager.getIsRequestSucceed(AdType.tapjoy));
		assertFalse(AdManager.interstitial.isLoaded());
		// Giving a unit id lets the reload after the failed show actually load, which the last
		// assertion confirms.
		AdManager.interstitial.setAdUnitId("unit");
		AdManager.showAdmob("6", true);
		idle();
		assertEquals(asList("fail:admob:6:true"), calls);
		assertTrue(AdManager.interstitial.isLoaded());
	}

	@Test
	public void showsTellShownOrFailedAndCloseWithoutClickTellsOnlyTheGame() throws Exception {
		initAds("id");
		// Type 3 makes the shows use AnimRes.in3 as the enter transition, checked after the InMobi
		// show.
		AdIds.specialInterstitialType = 3;
		// Each network is shown twice: the first show uses the loaded ad, and the second finds
		// nothing loaded and fails with fill true.
		for (boolean again : new boolean[] {false, true}) {
			AdManager.showAdmob("1", again);
			AdManager.showFacebook("2", again);
			AdManager.showChartBoost("4", again);
		}
		AdManager.showInmobi("3", false);
		assertEquals(AnimRes.in3, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
		idle();
		assertEquals(asList("show:1", "show:2", "show:4", "fail:admob:1:true", "fail:facebook:2:true",
				"fail:chartboost:4:true", "show:3", "close", "close", "close", "close"), calls);
		assertTrue(AdManager.InterstitialAdMap.get("1").isLoaded() && AdManager.interstitial_facebook.isAdLoaded());
		assertTrue(AdConfigManager.getIsRequestSucceed(AdType.inmobi) && Chartboost.hasInterstitial("Default"));

		// Runs with no delay on its own thread; join waits for it, then idle runs what it posted,
		// adding one call and switching the transition to fade_in.
		Thread delayed = new Thread(new DelayedInterstitialTask(0));
		delayed.start();
		delayed.join();
		idle();
		assertEquals(android.R.anim.fade_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
		assertEquals(12, calls.size());
	}

	@Test
	public void closeAfterClickTellsTheClickOnce() {
		initAds("id");
		// Each click comes before its show, so the close that follows reports "clicked" once and
		// then "close"; InMobi has no click and reports only close.
		AdManager.adListener.onAdLeftApplication();
		AdManager.showAdmob("1", false);
		idle();
		AdManager.adFacebookListener.onAdClicked(AdManager.interstitial_facebook);
		AdManager.showFacebook("2", false);
		idle();
		AdManager.chartBoostDelegate.didClickInterstitial("Default");
		AdManager.showChartBoost("4", false);
		idle();
		AdManager.showInmobi("3", false);
		idle();
		assertEquals(asList("show:1", "clicked", "close", "show:2", "clicked", "close",
				"show:4", "clicked", "close", "show:3", "close"), calls);
	}

	@Test
	public void bannerSitsOverTheGameAndIsHiddenMovedResetAndReloaded() {
		initAds("id");
		assertNull(AdManager.adViewLayout);
		// Every BannerType is tried, and the banner is switched on again first because each pass
		// hides it.
		for (BannerType type : BannerType.values()) {
			AdIds.bannerType = type;
			AdManager.isSetAdViewShow = true;
			AdManager.showDeployAd();
			assertTrue(AdManager.adViewLayout.isAttachedToWindow());
			View banner = AdManager.adViewLayout.getChildAt(0);
			AdManager.setAdViewShow(false);
			AdManager.setBananaLayout(10, 20);
			AdManager.resetBanner();
			AdManager.reloadBanner();
			idle();
			assertEquals(View.INVISIBLE, banner.getVisibility());
			// resetBanner puts a new child in place, and it stays hidden because the banner was
			// switched off.
			View reset = AdManager.adViewLayout.getChildAt(0);
			assertNotSame(banner, reset);
			assertEquals(1, AdManager.adViewLayout.getChildCount());
			assertEquals(View.INVISIBLE, reset.getVisibility());
			assertEquals(20, ((LinearLayout.LayoutParams) AdManager.adViewLayout.getLayoutParams()).bottomMargin);
		}
		activity.getWindow().getDecorView().measure(0, 0); // a layout pass takes those params
	}

	@Test
	public void awardDialogShowsChartboostOnClickAndKeepsADialogAlreadyShowing() {
		initAds("id");
		AdManager.showAwardDialog("7", 5, "coins");
		// The second call keeps the dialog already showing, yet its position replaces 7, as the
		// later "cb:8" shows.
		AlertDialog shown = AdManager.dialog;
		assertEquals("Watch an ad to get 5 coins", shadowOf(shown).getMessage().toString());
		AdManager.showAwardDialog("8", 6, "gems");
		assertSame(shown, AdManager.dialog);
		idle();
		shown.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).runOneTask(); // the click shows the cached ad: none is left
		AdManager.showAwardDialog("9", 1, "gem");
		assertTrue(shadowOf(AdManager.dialog).getMessage().toString().endsWith(UiText.cbNoHasSuffix));
		AdManager.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(asList("cb:8", "close"), calls);
	}

	@Test
	public void videoButtonFollowsTheStateOnceVideoIsSetUp() {
		AdManager.video_button = new View(activity);
		// Once video is set up the button follows setVideoShow; without setup only isSetVideoShow
		// records the request and the view is left as it was.
		AdManager.isInitVideo = true;
		AdManager.setVideoShow(false);
		idle();
		assertEquals(View.INVISIBLE, AdManager.video_button.getVisibility());
		AdManager.isInitVideo = false;
		AdManager.setVideoShow(true);
		idle();
		assertTrue(AdManager.isSetVideoShow);
		assertEquals(View.INVISIBLE, AdManager.video_button.getVisibility());
	}
}
