/*
 * Callback that receives the result of billing setup.
 */
package com.telteria.bluedark.commerce;

public interface IabSetupFinishedListener {
	public void onIabSetupFinished(IabResult result);
}
