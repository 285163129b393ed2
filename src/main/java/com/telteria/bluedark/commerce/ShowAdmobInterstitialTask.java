/*
 * Shows the AdMob interstitial for a position. It uses the ad stored under that position in
 * AdManager.InterstitialAdMap, or the default AdManager.interstitial when the map has none. A
 * loaded ad is shown with a transition chosen by AdConfigManager.isSpecialInterstitial and
 * reported to mAdmobCloseListener as shown. An ad that is not loaded triggers a new request for
 * the position and an "admob" failure report that carries isFill.
 */
package com.telteria.bluedark.commerce;

import com.google.android.gms.ads.InterstitialAd;

class ShowAdmobInterstitialTask implements Runnable {
	private final String position;
	private final boolean isFill;
	ShowAdmobInterstitialTask(String position,boolean isFill){
		this.position=position;
		this.isFill=isFill;
	}
	@Override
	public void run() {
		// Use the ad registered for this position, falling back to the default one
		InterstitialAd admobInterstitial= AdManager.InterstitialAdMap.get(position);
		if(admobInterstitial==null){
			admobInterstitial=AdManager.interstitial;
		}
		if (admobInterstitial.isLoaded()) {
			admobInterstitial.show();
			boolean isSpecial = AdConfigManager.isSpecialInterstitial();
			if (isSpecial) {
				int res_in = AnimRes.in1;
				// specialInterstitialType is checked from the highest value down. For example, 7
				// gives in5, 3 gives in3, and anything below 2, including 0 or a negative value,
				// falls to in1.
				if (AdIds.specialInterstitialType >= 5) {
					res_in = AnimRes.in5;
					AppUtils.log_v("tao", "showAdmob_Special_5");
				} else if (AdIds.specialInterstitialType >= 4) {
					res_in = AnimRes.in4;
					AppUtils.log_v("tao", "showAdmob_Special_4");
				} else if (AdIds.specialInterstitialType >= 3) {
					res_in = AnimRes.in3;
					AppUtils.log_v("tao", "showAdmob_Special_3");
				} else if (AdIds.specialInterstitialType >= 2) {
					res_in = AnimRes.in2;
					AppUtils.log_v("tao", "showAdmob_Special_2");
				} else {
					res_in = AnimRes.in1;
					AppUtils.log_v("tao", "showAdmob_Special_1");
				}
				// Called right after show, so the activity transition that show starts uses these
				// animations instead of the default ones.
				AdManager.activity.overridePendingTransition(res_in,
						AnimRes.out);
			} else {
				AppUtils.log_v("tao", "showAdmob_Sormal");
				AdManager.activity.overridePendingTransition(
						android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
			if(AdManager.mAdmobCloseListener!=null){
				AdManager.mAdmobCloseListener.interstitialAdShow(position);
			}

		} else {
			// The second argument is 1 here, the same as in ShowDefaultInterstitialTask, while the
			// close listener passes 0.
			AdManager.interstitialRequest(position, 1);
			if(AdManager.mAdmobCloseListener!=null){
				AdManager.mAdmobCloseListener.interstitialAdFail("admob", position, isFill);
			}
		}
	}

}
