/*
 * Visibility task for the InMobi banner view: it is visible when AdManager.isSetAdViewShow is
 * true, otherwise invisible with its space kept.
 */
package com.telteria.bluedark.commerce;

import android.view.View;

class InmobiBannerVisibilityTask implements Runnable {

	@Override
	public void run() {
		if(AdManager.isSetAdViewShow){
			AdManager.adView_inmobi.setVisibility(View.VISIBLE);
		}else{
			AdManager.adView_inmobi.setVisibility(View.INVISIBLE);
		}
	}
	
}
