/*
 * Resets the banner of the network named by AdIds.bannerType, passing false to each reset. Any
 * other type does nothing.
 */
package com.telteria.bluedark.commerce;

class BannerResetTask implements Runnable {

	@Override
	public void run() {
		if(AdIds.bannerType==BannerType.am){
			AdManager.bannerReset_admob(false);
		}else if(AdIds.bannerType==BannerType.fb){
			AdManager.bannerReset_facebook(false);
		}else if(AdIds.bannerType==BannerType.inmobi){
			AdManager.bannerReset_inmobi(false);
		}
	}

}
