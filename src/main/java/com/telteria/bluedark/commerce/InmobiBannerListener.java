/*
 * Listens to InMobi banner events and logs each one under the single tag "inmobi_banner". This
 * lets one log filter show the whole event sequence for a banner, from request through interaction
 * to dismissal.
 */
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
	public void onShowBannerScreen(IMBanner banner) {

		AppUtils.log_v("inmobi_banner", "onShowBannerScreen");
	}

	@Override
	public void onLeaveApplication(IMBanner banner) {

		AppUtils.log_v("inmobi_banner", "onLeaveApplication");
	}

	@Override
	public void onDismissBannerScreen(IMBanner banner) {


		// This is the only handler that calls into the app, and it checks for a missing listener
		// first.
		AppUtils.log_v("inmobi_banner", "onDismissBannerScreen");
		if(AdManager.mAdmobListener!=null){
			AdManager.mAdmobListener.onBannerAdClose();
		}
	}

	@Override
	public void onBannerRequestSucceeded(IMBanner banner) {

		AppUtils.log_v("inmobi_banner", "onBannerRequestSucceeded");

	}

	@Override
	public void onBannerRequestFailed(IMBanner banner, IMErrorCode errorCode) {

		// Only the event name is logged here; errorCode is not written out.
		AppUtils.log_v("inmobi_banner", "onBannerRequestFailed");
	}

	/**
	 * The params map is received but neither read nor logged.
	 */
	@Override
	public void onBannerInteraction(IMBanner banner, Map<String, String> params) {

		AppUtils.log_v("inmobi_banner", "onBannerInteraction");
	}

}
