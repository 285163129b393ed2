/*
 * Routes interstitial callbacks from AdManager back into SdkData. A show stamps the time and
 * today's count for its position, a close counts toward the ad prompt and may show it, and a
 * failure passes the position to SdkManager.showFillAd.
 */
package com.telteria.bluedark.commerce;

class SdkInterstitialListener extends InterstitialAdCallback {
	
	@Override
	public void interstitialAdClose() {
		SdkUtils.log_v("redsdk", "interstitialAdClick");
		// The count is bumped before getAdShowCount is read and before isShowAdPrompt is checked.
		SdkData.adPromptCount();
		
		if (SdkManager.mAdPromptListener != null) {
			int curClickNum = SdkData.getAdShowCount();
			SdkManager.mAdPromptListener.adPromptCount(curClickNum);
		}
		
		// Checked after the game listener has heard the new count, so the game gets the count even
		// when no prompt follows.
		boolean isShowAdPrompt = SdkData.isShowAdPrompt();
		if (isShowAdPrompt) {
			if (SdkManager.mAdPromptListener != null) {
				SdkManager.mAdPromptListener.showAdPrompt();
			} else {
				SdkData.showSystemAdPrompt();
			}
		}
	}
	
	@Override
	public void interstitialAdShow(String position) {
		// 更新广告展示的时间戳,用于间隔x秒后再显示广告的判断
		SdkData.updateShowAdForIntervalSec();
		
		// 更新广告的当日显示次数
		SdkData.updateCurDayAdCount(position);
	}
	
	@Override
	public void interstitialAdFail(String adType, String position, boolean isFillAd) {
		// The failed adType is passed on only for a fill ad; otherwise an empty type is used.
		adType = isFillAd?adType:"";
		SdkManager.showFillAd(adType, position);
	}
}
