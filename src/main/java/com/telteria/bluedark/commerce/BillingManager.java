/*
 * Static wrapper around one IabHelper. mIsSetupFinished holds buy back until the asynchronous
 * set-up succeeds. dispose clears both the helper and the flag, so later results and buys are
 * refused. Developer payloads tie each purchase to this game's package and sku, and
 * verifyDeveloperPayload checks them.
 */
package com.telteria.bluedark.commerce;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

/**
 * In-app billing of the game. init sets billing up and consumes the game's owned skus
 * (InventoryQueryListener); buy runs a purchase flow (PurchaseFinishedHandler consumes a verified
 * success and the game's ConsumeFinishedListener hears it); the game passes its onActivityResult on.
 */
public class BillingManager {
	public static final String TAG = "BillingManager";
	/** Request code of the purchase flow; its result comes back through onActivityResult. */
	static final int RC_REQUEST = 10001;

	public static Activity mActivity;
	public static IabHelper mHelper;
	/** The game's skus. */
	public static List<String> mIdList;
	/** The game's listener, told of each purchase consumed after a buy. */
	public static ConsumeFinishedListener mConsumeFinishedListener;
	public static ConsumeMultiFinishedListener mConsumeMultiFinishedListener = new ConsumeCallback();
	private static boolean mIsSetupFinished;

	public static void init(Activity activity, String base64PublicKey, List<String> skus,
			ConsumeFinishedListener listener) {
		mActivity = activity;
		mIdList = skus;
		mConsumeFinishedListener = listener;
		// Reset before startSetup, so buy refuses work during a second init until the new helper
		// is ready.
		mIsSetupFinished = false;
		mHelper = new IabHelper(activity, base64PublicKey);
		mHelper.startSetup(new IabSetupFinishedListener() {
			@Override
			public void onIabSetupFinished(IabResult result) {
				Logger.log_v(TAG, "setup: " + result);
				// Disposed while set-up was running, or billing is not available.
				if (mHelper == null || result.isFailure()) {
					return;
				}
				mIsSetupFinished = true;
				// Only now is the helper usable for queries; InventoryQueryListener receives the
				// owned purchases.
				mHelper.queryInventoryAsync(new InventoryQueryListener());
			}
		});
	}

	/** Before set-up has finished, only the "billing system initing..." toast shows. */
	public static void buy(String sku) {
		// Only a successful set-up sets the flag, so after a failed set-up every buy shows the
		// toast.
		if (!mIsSetupFinished) {
			mActivity.runOnUiThread(new BillingInitToast());
			return;
		}
		mHelper.launchPurchaseFlow(mActivity, sku, RC_REQUEST, new PurchaseFinishedHandler(),
				getDeveloperPayload(sku));
	}

	/** true when billing handled the result (the game then skips its own handling). */
	public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		// False when billing was disposed or never set up, so the game handles the result itself.
		return mHelper != null && mHelper.handleActivityResult(requestCode, resultCode, data);
	}

	/** Billing is gone: results still on their way are dropped. */
	public static void dispose() {
		// Expects init to have run and dispose not to have run since; mHelper is null otherwise.
		mHelper.dispose();
		mHelper = null;
		mIsSetupFinished = false;
	}

	/** The payload must be the one this SDK sends for the purchase's sku. */
	public static boolean verifyDeveloperPayload(IabPurchase purchase) {
		// Example: buying "coins100" in package "com.example.game" sends
		// "com.example.game:coins100". A purchase whose payload differs, or is null, fails the
		// check.
		return getDeveloperPayload(purchase.getSku()).equals(purchase.getDeveloperPayload());
	}

	/** The game's package and the sku, e.g. "com.example.game:coins100". */
	static String getDeveloperPayload(String sku) {
		return mActivity.getPackageName() + ":" + sku;
	}
}
