/*
 * Callback for the end of a purchase flow; PurchaseFinishedHandler implements it to check and
 * consume the purchase.
 */
package com.telteria.bluedark.commerce;

public interface IabPurchaseFinishedListener {
	public void onIabPurchaseFinished(IabResult result, IabPurchase info);
}
