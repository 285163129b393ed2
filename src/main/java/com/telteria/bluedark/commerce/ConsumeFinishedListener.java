/*
 * Callback that receives one purchase together with the result of consuming it.
 */
package com.telteria.bluedark.commerce;

public interface ConsumeFinishedListener {
	public void onConsumeFinished(IabPurchase purchase, IabResult result);
}
