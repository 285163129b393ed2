/*
 * Shows the default AdMob interstitial with a fade if it is loaded, otherwise requests one under
 * position "0". Unlike the per-position task, it reports nothing to any listener.
 */
package com.telteria.bluedark.commerce;

class ShowDefaultInterstitialTask implements Runnable {

	@Override
	public void run() {
		if (AdManager.interstitial.isLoaded()) {
			AppUtils.log_v("tao", "全屏2");
			AdManager.interstitial.show();
			AdManager.activity.overridePendingTransition(
					android.R.anim.fade_in,
					android.R.anim.fade_out);
		} else {
			AdManager.interstitialRequest("0", 1);
		}
	}

}
