/*
 * Reloads the Facebook banner. Any exception from loadAd is caught and dropped, so a failed reload
 * stays silent.
 */
package com.telteria.bluedark.commerce;

class FacebookBannerReloadTask implements Runnable {

	FacebookBannerReloadTask(){
	}
	@Override
	public void run() {
		try{
			AdManager.adView_facebook.loadAd();
		}catch(Exception e){
			
		}
		
	}
	
}
