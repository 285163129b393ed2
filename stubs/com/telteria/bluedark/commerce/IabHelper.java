// Stand-in for the Play billing helper (IabHelper of Google Play In-app Billing v3): it answers
// unpaid. The inventory holds only skus a test marked as paid (markPaid), a purchase flow of an
// unpaid sku ends in a failure result, and consuming removes the paid mark. No Play service, nothing
// drawn: the purchase flow ends when the game passes on its onActivityResult with the request code.
package com.telteria.bluedark.commerce;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IabHelper {
	static final int BILLING_RESPONSE_RESULT_OK = 0;
	static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
	static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;

	/** Paid (owned, not consumed) skus and the developer payload of the purchase that paid each. */
	private static final Map<String, String> sPaid = new HashMap<String, String>();

	private int mRequestCode;
	private IabPurchaseFinishedListener mPurchaseListener;
	private IabPurchase mPurchase;
	private boolean mAsyncInProgress;

	public IabHelper(Context context, String base64PublicKey) {
		// No Play service to bind and no signatures to check with the key.
	}

	/** Test-only: the user has paid for sku by a purchase that sent this developer payload. */
	public static void markPaid(String sku, String developerPayload) {
		sPaid.put(sku, developerPayload);
	}

	/** Test-only: whether sku is paid and not consumed. */
	public static boolean isPaid(String sku) {
		return sPaid.containsKey(sku);
	}

	public void startSetup(IabSetupFinishedListener listener) {
		post(() -> listener.onIabSetupFinished(
				new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful.")));
	}

	public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
		IabInventory inventory = new IabInventory();
		for (Map.Entry<String, String> paid : sPaid.entrySet()) {
			inventory.addPurchase(new IabPurchase(paid.getKey(), paid.getValue()));
		}
		post(() -> listener.onQueryInventoryFinished(
				new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."), inventory));
	}

	/** The flow stays in progress until handleActivityResult gets requestCode. */
	public void launchPurchaseFlow(Activity act, String sku, int requestCode,
			IabPurchaseFinishedListener listener, String extraData) {
		// Unlike the real IabHelper, which throws IllegalStateException when setup has not
		// finished or another async operation is in progress, this stub always starts a new flow
		// and silently replaces any earlier flow's listener, request code and purchase.
		mAsyncInProgress = true;
		mRequestCode = requestCode;
		mPurchaseListener = listener;
		mPurchase = new IabPurchase(sku, extraData);
	}

	/** Ends the purchase flow: success when the user paid for the sku and the result is RESULT_OK. */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != mRequestCode || mPurchaseListener == null) {
			return false;
		}
		IabPurchaseFinishedListener listener = mPurchaseListener;
		mPurchaseListener = null;
		mAsyncInProgress = false;
		// The data intent is ignored here, while the real helper reads the response code and
		// purchase from it; every failure, including RESULT_OK for an unpaid sku, is reported as
		// user canceled with a null purchase.
		if (resultCode == Activity.RESULT_OK && isPaid(mPurchase.getSku())) {
			sPaid.put(mPurchase.getSku(), mPurchase.getDeveloperPayload());
			listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), mPurchase);
		} else {
			listener.onIabPurchaseFinished(
					new IabResult(BILLING_RESPONSE_RESULT_USER_CANCELED, "User canceled."), null);
		}
		return true;
	}

	public void consumeAsync(IabPurchase purchase, ConsumeFinishedListener listener) {
		IabResult result = consume(purchase);
		post(() -> listener.onConsumeFinished(purchase, result));
	}

	public void consumeAsync(List<IabPurchase> purchases, ConsumeMultiFinishedListener listener) {
		List<IabResult> results = new ArrayList<IabResult>();
		for (IabPurchase purchase : purchases) {
			results.add(consume(purchase));
		}
		post(() -> listener.onConsumeMultiFinished(purchases, results));
	}

	/** Only a purchase flow keeps the helper busy; queries and consumes end before their callback. */
	public boolean isAsyncInProgress() {
		return mAsyncInProgress;
	}

	/** A purchase flow still running reports nothing any more. */
	public void dispose() {
		mPurchaseListener = null;
	}

	private static IabResult consume(IabPurchase purchase) {
		if (sPaid.remove(purchase.getSku()) == null) {
			return new IabResult(BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED,
					"Error consuming sku " + purchase.getSku());
		}
		return new IabResult(BILLING_RESPONSE_RESULT_OK, "Successful consume of sku " + purchase.getSku());
	}

	private static void post(Runnable callback) {
		new Handler(Looper.getMainLooper()).post(callback);
	}
}
