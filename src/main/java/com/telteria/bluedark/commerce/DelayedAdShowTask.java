/*
 * Sleeps for the position's configured ad delay. After the delay, and only if the ad interval has
 * passed, it shows an ad from the network that SdkData assigns to the position. Every show call
 * passes false as its second argument.
 */
package com.telteria.bluedark.commerce;

// 广告延迟时间到达后显示广告
class DelayedAdShowTask implements Runnable {
	
	private final String position;
	DelayedAdShowTask(String pos) {
		position = pos;
	}
	
	@Override
	public void run() {
		
		// 获取广告延迟时间
		float sec = SdkData.getAdDelayTime(position);
		SdkUtils.log_v("RedSDK", "广告延迟时间:" + sec);
		// Converts seconds to milliseconds and truncates, so 1.5 becomes 1500 and 0.0004 becomes
		// 0.
		long ms = (long)(sec*1000);
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
		}
		
		// 检查间隔时间是否已经到达
		if (!SdkData.isShowAdForIntervalSec()) {
			SdkUtils.log_v("tao", "延迟后:未到达广告间隔时间(" + SdkData.getShowAdIntervalSec() +")");
			return;
		}
		
		// 获取广告类型
		AdPlatform type = SdkData.getAdForPosition(position);
		// The interval is checked after the sleep, so the delay time counts toward it.
		SdkUtils.log_v("RedSDK", "广告类型:"+type);
		// A type that matches no branch, null included, shows nothing.
		if (type == AdPlatform.cb) {
			AdManager.showChartBoost(position,false);
		} else if (type == AdPlatform.am) {
			AdManager.showAdmob(position,false);
		} else if (type == AdPlatform.ac) {
			
		} else if (type == AdPlatform.fb) {
			AdManager.showFacebook(position,false);
		} else if (type == AdPlatform.zt) {
			ZtAdManager.show(position,false);
		} else if (type == AdPlatform.inmobi) {
			AdManager.showInmobi(position,false);
		}
	}
}
