/*
 * Uses AdConfigManager.getIsRequestSucceed(AdType.inmobi), rather than asking the ad object, to
 * decide whether an InMobi interstitial is ready. A ready ad is shown and reported as shown.
 * Otherwise a new load starts and an "inmobi" failure with isFill is reported.
 */
package com.telteria.bluedark.commerce;

class ShowInmobiInterstitialTask implements Runnable {
	private final String position;
	private final boolean isFill;
	ShowInmobiInterstitialTask(String position,boolean isFill){
		this.position=position;
		this.isFill=isFill;
	}
	@Override
	public void run() {
		AppUtils.log_v("inmobi", "showInmobi");
		if(AdConfigManager.getIsRequestSucceed(AdType.inmobi)){
			AdManager.interstitial_inmobi.show();
			if(AdManager.mAdmobCloseListener!=null){
				AdManager.mAdmobCloseListener.interstitialAdShow(position);
			}

		}else{
			AdManager.interstitial_inmobi.loadInterstitial();
			if(AdManager.mAdmobCloseListener!=null){
				AdManager.mAdmobCloseListener.interstitialAdFail("inmobi", position, isFill);
			}

		}
	}

}
