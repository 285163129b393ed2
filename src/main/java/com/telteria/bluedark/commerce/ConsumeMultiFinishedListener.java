/*
 * Callback for a batch consume that receives the purchases and their results as two lists.
 */
package com.telteria.bluedark.commerce;

import java.util.List;

public interface ConsumeMultiFinishedListener {
	
	public void onConsumeMultiFinished(List<IabPurchase> purchases,List<IabResult> results);
}
