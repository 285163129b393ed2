/*
 * Static hub for ads. initAd sets the networks up through AdInitTask on the UI thread, and that
 * task sets isInitAd. Until then, interstitial shows asked for through showAdmob, showFacebook,
 * showInmobi and showChartBoost wait in stackAds, and showStackAd replays them. The banner lives
 * in adViewLayout, a LinearLayout added over the content when the banner is first placed.
 * Visibility and margin requests are stored in static fields first, so a banner placed later picks
 * them up. They are only posted to the UI thread once the layout exists. Listener fields route
 * show, fail and close events back to the game.
 */
package com.telteria.bluedark.commerce;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.inmobi.monetization.IMBanner;
import com.inmobi.monetization.IMInterstitial;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The ad networks: their set-up, the interstitial shows of every network, the banner and the
 * award prompts. The state is public and static because the SDK's tasks and listeners use it.
 * The public methods below the set-up are what the game calls.
 */
public class AdManager {
	/**
	 * Nearly every method here dereferences it, so it has to be set before the first call.
	 */
	public static Activity activity;
	/** Handler of the UI thread (AppStartTask) that VideoVisibilityTask is posted through. */
	public static Handler button_video_handler;

	// Interstitials
	public static ChartboostDelegate chartBoostDelegate = new ChartboostAdDelegate();
	/** The default AdMob interstitial, slot "0". */
	public static InterstitialAd interstitial;
	public static AdListener adListener = new AdmobInterstitialListener();
	/** Slot key -> keyed AdMob interstitial. */
	public static HashMap<String, InterstitialAd> InterstitialAdMap = new HashMap<String, InterstitialAd>();
	public static com.facebook.ads.InterstitialAd interstitial_facebook;
	public static InterstitialAdListener adFacebookListener = new FacebookInterstitialListener();
	public static IMInterstitial interstitial_inmobi;
	/** Set by AdInitTask once every network is set up; shows asked for before wait in a stack. */
	public static boolean isInitAd = false;
	/** The game's listener. */
	public static AdCallbackAdapter mAdmobListener;
	/** The SDK's listener of interstitial shows, failures and clicked closes. */
	public static InterstitialAdCallback mAdmobCloseListener;
	/** Set by a click on the interstitial; the close that follows reports it once. */
	public static boolean mIsClickInterstitial = false;
	/** The award dialog (AwardDialogTask). */
	public static AlertDialog dialog;

	// Banner
	public static AdView adView;
	public static com.facebook.ads.AdView adView_facebook;
	public static IMBanner adView_inmobi;
	/** Holds the banner, over the game's content. */
	public static LinearLayout adViewLayout;
	/**
	 * Margins in pixels, applied by BananaLayoutTask; they start at 0 and are kept even while no
	 * banner is placed.
	 */
	public static int bananaViewTop = 0;
	public static int bananaViewBottom = 0;
	/**
	 * Starts true, so a newly placed banner is visible unless the game has hidden it.
	 */
	public static boolean isSetAdViewShow = true;

	// Video (no video network is set up: AdInitTask turns adColony off)
	public static View video_button;
	public static boolean isInitVideo = false;
	public static boolean isSetVideoShow = false;

	// Award prompt
	private static String adPosition = "";
	/**
	 * Together with adPosition and adAwardUnit, these are the values of the last showAwardDialog
	 * call, kept for the getters below. Each call overwrites all three.
	 */
	private static int adAwardNum = 0;
	private static String adAwardUnit = "";

	/** Shows asked for before isInitAd, run by showStackAd(). */
	private static final List<Runnable> stackAds = new ArrayList<Runnable>();

	/**
	 * Sets up the ad networks on the UI thread (AdInitTask).
	 */
	public static void initAd() {
		// Returns at once; the set-up itself, and the change of isInitAd, happen later on the UI
		// thread.
		activity.runOnUiThread(new AdInitTask());
	}

	/**
	 * Loads a new request into the interstitial of the slot: "0" is the default one, any other
	 * key its keyed one (the default when the key has none). The mode is only logged.
	 */
	public static void interstitialRequest(String slot, int mode) {
		AppUtils.log_v("tao", "interstitialRequest:" + slot + ",mode:" + mode);
		InterstitialAd ad = interstitial;
		// Example: slot "0" always loads the default ad, even when the map has a "0" entry. Slot
		// "shop" loads InterstitialAdMap.get("shop"), or the default when the map lacks it.
		if (!"0".equals(slot) && InterstitialAdMap.get(slot) != null) {
			ad = InterstitialAdMap.get(slot);
		}
		// Nothing is loaded while the chosen ad is null, and the call is not stacked for later.
		if (ad != null) {
			ad.loadAd(new AdRequest.Builder().build());
		}
	}

	/**
	 * What the Activity's start needs of the networks once they are set up: Chartboost's onStart
	 * and its two locations cached.
	 */
	public static void onStart_afterInitAd() {
		// Runs only with a Chartboost id configured. The two locations cached here are the ones
		// showChartBoost and showAwardDialog ask for.
		if (AdConfigManager.getIsExistForAdIdType(AdType.chartBoost)) {
			Chartboost.onStart(activity);
			Chartboost.cacheInterstitial("Default");
			Chartboost.cacheInterstitial("Leaderboard");
		}
	}

	/**
	 * Runs the shows that were asked for before the networks were set up.
	 */
	public static void showStackAd() {
		List<Runnable> tasks;
		// The list is copied and cleared under the same lock showInterstitial uses. A task is
		// therefore either in this copy or stays for a later call, and none runs twice.
		synchronized (stackAds) {
			tasks = new ArrayList<Runnable>(stackAds);
			stackAds.clear();
		}
		// Tasks run in the order they were asked for, each posted to the UI thread outside the
		// lock.
		for (Runnable task : tasks) {
			activity.runOnUiThread(task);
		}
	}

	/**
	 * Places the configured banner (AdIds.bannerType) over the game's content.
	 */
	public static void showDeployAd() {
		// A null bannerType matches no branch, so no banner is placed.
		if (AdIds.bannerType == BannerType.am) {
			bannerReset_admob(true);
		} else if (AdIds.bannerType == BannerType.fb) {
			bannerReset_facebook(true);
		} else if (AdIds.bannerType == BannerType.inmobi) {
			bannerReset_inmobi(true);
		}
	}

	public static void showAdmob(String position, boolean isFill) {
		showInterstitial(new ShowAdmobInterstitialTask(position, isFill));
	}

	public static void showFacebook(String position, boolean isFill) {
		showInterstitial(new ShowFacebookInterstitialTask(position, isFill));
	}

	public static void showInmobi(String position, boolean isFill) {
		showInterstitial(new ShowInmobiInterstitialTask(position, isFill));
	}

	/**
	 * Shows the cached "Default" Chartboost interstitial; without one it caches the next and
	 * reports the failure.
	 */
	public static void showChartBoost(final String position, final boolean isFill) {
		showInterstitial(new Runnable() {
			@Override
			public void run() {
				// Both branches report through mAdmobCloseListener when it is set, so the caller
				// hears either a show or a failure with its position.
				if (Chartboost.hasInterstitial("Default")) {
					Chartboost.showInterstitial("Default");
					if (mAdmobCloseListener != null) {
						mAdmobCloseListener.interstitialAdShow(position);
					}
				} else {
					// The cache request lets a later call find an ad; this call still reports
					// failure.
					Chartboost.cacheInterstitial("Default");
					if (mAdmobCloseListener != null) {
						mAdmobCloseListener.interstitialAdFail("chartboost", position, isFill);
					}
				}
			}
		});
	}

	/**
	 * Runs the show task on the UI thread, or stacks it until the networks are set up. Shows
	 * come from other threads too (DelayedAdShowTask): the lock keeps a show stacked while
	 * AdInitTask finishes from being lost.
	 */
	private static void showInterstitial(Runnable task) {
		synchronized (stackAds) {
			if (!isInitAd) {
				stackAds.add(task);
				return;
			}
		}
		// The post happens outside the lock, so the lock on stackAds is held only briefly.
		activity.runOnUiThread(task);
	}

	/**
	 * isInit places a new adViewLayout over the game's content; otherwise the old AdMob banner is
	 * taken out of it. Then a new one is added and loaded, shown as isSetAdViewShow says.
	 */
	public static void bannerReset_admob(boolean isInit) {
		// The old AdView is removed before the replacement is added, so the layout holds one AdMob
		// banner at a time.
		placeBannerSlot(isInit, adView);
		adView = new AdView(activity);
		adView.setAdUnitId(AdIds.id_bannerId);
		adView.setAdListener(new AdmobBannerListener());
		adViewLayout.addView(adView);
		adView.loadAd(new AdRequest.Builder().build());
		// Run inline rather than posted, so the current isSetAdViewShow applies to the new banner
		// at once.
		new AdmobBannerVisibilityTask().run();
	}

	/**
	 * As bannerReset_admob, for the Facebook banner.
	 */
	public static void bannerReset_facebook(boolean isInit) {
		placeBannerSlot(isInit, adView_facebook);
		// The Facebook banner is 50 dp tall and uses id_facebookKey as its placement id.
		adView_facebook = new com.facebook.ads.AdView(activity, AdIds.id_facebookKey,
				AdSize.BANNER_HEIGHT_50);
		adView_facebook.setAdListener(new EmptyFacebookAdListener());
		adViewLayout.addView(adView_facebook);
		adView_facebook.loadAd();
		new FacebookBannerVisibilityTask().run();
	}

	/**
	 * As bannerReset_admob, for the InMobi banner.
	 */
	public static void bannerReset_inmobi(boolean isInit) {
		placeBannerSlot(isInit, adView_inmobi);
		// A 320x50 InMobi unit with id_inmobiId.
		adView_inmobi = new IMBanner(activity, AdIds.id_inmobiId, IMBanner.INMOBI_AD_UNIT_320X50);
		adView_inmobi.setIMBannerListener(new InmobiBannerListener());
		adViewLayout.addView(adView_inmobi);
		adView_inmobi.loadBanner();
		new InmobiBannerVisibilityTask().run();
	}

	/**
	 * isInit places a new adViewLayout; otherwise the old banner is taken out of it.
	 */
	private static void placeBannerSlot(boolean isInit, View oldBanner) {
		// Each call with true adds one more holder over the content; with false, adViewLayout has
		// to exist already.
		if (isInit) {
			addAdViewLayout();
		} else {
			adViewLayout.removeView(oldBanner);
		}
	}

	/**
	 * adViewLayout sits in a full-screen LinearLayout over the content, so the LinearLayout
	 * params that BananaLayoutTask gives it (full width, top and bottom margins) apply.
	 */
	private static void addAdViewLayout() {
		LinearLayout holder = new LinearLayout(activity);
		holder.setOrientation(LinearLayout.VERTICAL);
		// addContentView puts the holder on top of the existing content view instead of replacing
		// it.
		activity.addContentView(holder, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		adViewLayout = new LinearLayout(activity);
		holder.addView(adViewLayout);
		// Applies the stored margins at once, so a setBananaLayout call made before the banner
		// existed still takes effect.
		new BananaLayoutTask().run();
	}

	// ---- Starts the game calls ----

	/**
	 * Shows or hides the banner (it keeps its space while hidden).
	 */
	public static void setAdViewShow(boolean isShow) {
		// Stored before the check, so a banner placed later starts with this visibility even when
		// nothing runs now.
		isSetAdViewShow = isShow;
		if (AdIds.bannerType == BannerType.am) {
			runOnBanner(new AdmobBannerVisibilityTask());
		} else if (AdIds.bannerType == BannerType.fb) {
			runOnBanner(new FacebookBannerVisibilityTask());
		} else if (AdIds.bannerType == BannerType.inmobi) {
			runOnBanner(new InmobiBannerVisibilityTask());
		}
	}

	/**
	 * Moves the banner by top and bottom margins (pixels).
	 */
	public static void setBananaLayout(int top, int bottom) {
		// Stored first for the same reason as isSetAdViewShow: the margins outlive a call made
		// before the banner exists.
		bananaViewTop = top;
		bananaViewBottom = bottom;
		runOnBanner(new BananaLayoutTask());
	}

	/**
	 * Replaces the banner by a new one.
	 */
	public static void resetBanner() {
		runOnBanner(new BannerResetTask());
	}

	/**
	 * Loads a new ad into the banner.
	 */
	public static void reloadBanner() {
		if (AdIds.bannerType == BannerType.am) {
			runOnBanner(new AdViewLoadTask());
		} else if (AdIds.bannerType == BannerType.fb) {
			runOnBanner(new FacebookBannerReloadTask());
		} else if (AdIds.bannerType == BannerType.inmobi) {
			runOnBanner(new Runnable() {
				@Override
				public void run() {
					// Reuses the existing InMobi banner; unlike resetBanner, no new view is made.
					adView_inmobi.loadBanner();
				}
			});
		}
	}

	/**
	 * Banner tasks run on the UI thread once the banner is placed; before that the settings kept
	 * above (isSetAdViewShow, margins) apply when it is.
	 */
	private static void runOnBanner(Runnable task) {
		// Example: setAdViewShow(false) before showDeployAd only stores the flag. The banner
		// created later is then hidden by its visibility task.
		if (adViewLayout != null) {
			activity.runOnUiThread(task);
		}
	}

	/**
	 * Shows or hides the video button.
	 */
	public static void setVideoShow(boolean isShow) {
		// Goes through button_video_handler rather than activity, so that handler has to be set
		// before the first call.
		button_video_handler.post(new VideoVisibilityTask(isShow));
	}

	/**
	 * The Chartboost award prompt: "watch an ad to get num unit". With a cached ad its button
	 * shows it; without one the next is cached and the prompt says no ad is ready.
	 */
	public static void showAwardDialog(String position, int num, String unit) {
		adPosition = position;
		adAwardNum = num;
		adAwardUnit = unit;
		// Checked on the calling thread before the dialog is built. The dialog is told the state
		// at that moment, even if the cache completes later.
		boolean isHas = Chartboost.hasInterstitial("Leaderboard");
		if (!isHas) {
			// The prompt for this call still says no ad is ready; a later call can find the cached
			// one.
			Chartboost.cacheInterstitial("Leaderboard");
		}
		activity.runOnUiThread(new AwardDialogTask(isHas));
	}

	public static String getAdPosition() {
		return adPosition;
	}

	public static int getAdAwardNum() {
		return adAwardNum;
	}

	public static String getAdAwardUnit() {
		return adAwardUnit;
	}

	/**
	 * Shows the default AdMob interstitial, or requests one when none is loaded.
	 */
	public static void displayInterstitial() {
		activity.runOnUiThread(new ShowDefaultInterstitialTask());
	}

	/**
	 * displayInterstitial() after the given seconds.
	 */
	public static void displayInterstitial(float seconds) {
		// The wait happens on a new thread per call, so the caller returns at once.
		new Thread(new DelayedInterstitialTask(seconds)).start();
	}

	/**
	 * A message dialog with a confirm button.
	 */
	public static void cb_AwardDialog(String message) {
		activity.runOnUiThread(new AlertMessageTask(message));
	}
}
