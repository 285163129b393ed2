/*
 * Applies the shared AdManager.isSetAdViewShow flag to the AdMob banner view. INVISIBLE rather
 * than GONE keeps the banner's layout space reserved while it is hidden.
 */
package com.telteria.bluedark.commerce;

import android.view.View;

class AdmobBannerVisibilityTask implements Runnable {

	@Override
	public void run() {
		if(AdManager.isSetAdViewShow){
			AdManager.adView.setVisibility(View.VISIBLE);
		}else{
			AdManager.adView.setVisibility(View.INVISIBLE);
		}
	}
	
}
