/*
 * Shows the Facebook interstitial if one is loaded and reports it as shown for the position.
 * Otherwise it starts a load, ignoring any exception it throws, and reports a "facebook" failure
 * with isFill.
 */
package com.telteria.bluedark.commerce;

class ShowFacebookInterstitialTask implements Runnable {
	private final String position;
	private final boolean isFill;
	ShowFacebookInterstitialTask(String position,boolean isFill){
		this.position=position;
		this.isFill=isFill;
	}
	@Override
	public void run() {
		if(AdManager.interstitial_facebook.isAdLoaded()){
			AppUtils.log_v("showFacebook", "显示facebook");
			AdManager.interstitial_facebook.show();
			if(AdManager.mAdmobCloseListener!=null){
				AdManager.mAdmobCloseListener.interstitialAdShow(position);
			}

		}else{
			AppUtils.log_v("showFacebook", "没有facebook，请求facebook");
			try {
				AdManager.interstitial_facebook.loadAd();
			} catch (Exception e) {
			}
			// The failure is reported even when the load starts without error, because no ad can
			// be shown right now.
			if(AdManager.mAdmobCloseListener!=null){
				AdManager.mAdmobCloseListener.interstitialAdFail("facebook", position, isFill);
			}
		}
	}

}
