/*
 * Finishes a purchase by checking three things in order: the billing helper still exists, the
 * result succeeded and the developer payload verifies. It consumes the purchase asynchronously
 * only when all three pass; any failed check returns without consuming.
 */
package com.telteria.bluedark.commerce;

import android.util.Log;

class PurchaseFinishedHandler implements IabPurchaseFinishedListener{

	@Override
	public void onIabPurchaseFinished(IabResult result, IabPurchase purchase) 
	{
		Log.d(BillingManager.TAG, "支付完成 result: "+ result + ", purchase: " + purchase);
		
		// Without the helper there is nothing to call consumeAsync on, so the purchase is left as
		// is.
		if (BillingManager.mHelper == null)
		{
			return;
		}
		
		if (result.isFailure()) 
		{
			Logger.log_v(BillingManager.TAG,"isFailure:"+result.toString());
			return;
		}
		
		if(!BillingManager.verifyDeveloperPayload(purchase))
		{
			Logger.log_v(BillingManager.TAG,"verifyFailure:"+purchase.toString());
			return;
		}
		
		Log.d(BillingManager.TAG, "购买成功");
		
		BillingManager.mHelper.consumeAsync(purchase, BillingManager.mConsumeFinishedListener);
	}

}
