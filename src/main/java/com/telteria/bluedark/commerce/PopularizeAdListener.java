/*
 * Routes promotion ad events to the SDK's counters. A show refreshes the interval timestamp and
 * the position's daily count. A close raises the prompt count and may show an ad prompt. A failure
 * asks for a fill ad.
 */
package com.telteria.bluedark.commerce;

class PopularizeAdListener extends PopularizeListener {
	@Override
	public void popularizeClose() {
		SdkUtils.log_v("redsdk", "popularizeClic");
		
		SdkData.adPromptCount();
		
		if (SdkManager.mAdPromptListener != null) {
			int curClickNum = SdkData.getAdShowCount();
			SdkManager.mAdPromptListener.adPromptCount(curClickNum);
		}
		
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
	public void popularizeShow(String position) {
		// 更新广告展示的时间戳,用于间隔x秒后再显示广告的判断
		SdkData.updateShowAdForIntervalSec();
		
		// 更新PopularizeShow的当日显示次数
		SdkData.updateCurDayAdCount(position);
	}
	
	@Override
	public void popularizeFail(String position, boolean isFill) {
		// When isFill is false, an empty type is passed to showFillAd.
		String adType = isFill?"popularize":"";
		SdkManager.showFillAd(adType, position);
	}
}
