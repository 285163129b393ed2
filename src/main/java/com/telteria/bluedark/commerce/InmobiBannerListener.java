package com.telteria.bluedark.commerce;

import com.inmobi.monetization.IMBanner;
import com.inmobi.monetization.IMBannerListener;
import com.inmobi.monetization.IMErrorCode;

import java.util.Map;

/**
 * Only onDismissBannerScreen reaches the app listener, and it reports onBannerAdClose. Every other
 * event, failures included, is just logged.
 */
class InmobiBannerListener implements IMBannerListener {

	@Override
	public void onShowBannerScreen(IMBanner arg0) {

		AppUtils.log_v("inmobi_banner", "onShowBannerScreen");
	}

	@Override
	public void onLeaveApplication(IMBanner arg0) {

		AppUtils.log_v("inmobi_banner", "onLeaveApplication");
	}

	@Override
	public void onDismissBannerScreen(IMBanner arg0) {


		AppUtils.log_v("inmobi_banner", "onDismissBannerScreen");
		if(AdManager.mAdmobListener!=null){
			AdManager.mAdmobListener.onBannerAdClose();
		}
	}

	@Override
	public void onBannerRequestSucceeded(IMBanner arg0) {

		AppUtils.log_v("inmobi_banner", "onBannerRequestSucceeded");

	}

	/**
	 * Failure is only logged; nothing retries the request here.
	 */
	@Override
	public void onBannerRequestFailed(IMBanner arg0, IMErrorCode arg1) {

		AppUtils.log_v("inmobi_banner", "onBannerRequestFailed");
	}

	@Override
	public void onBannerInteraction(IMBanner arg0, Map<String, String> map) {

		AppUtils.log_v("inmobi_banner", "onBannerInteraction");
	}

}
