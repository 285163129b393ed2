/*
 * Blocks the thread that runs it for the given number of seconds, then calls
 * AdManager.displayInterstitial.
 */
package com.telteria.bluedark.commerce;

class DelayedInterstitialTask implements Runnable {
	private final float time;
	DelayedInterstitialTask(float time){
		this.time=time;
	}
	@Override
	public void run() {
		try {
			// Converts seconds to milliseconds, so 1.5 becomes 1500; the cast drops any fraction
			// of a millisecond. An interrupted sleep is only printed, and the ad is still
			// displayed.
			Thread.sleep((long) (time*1000));
		} catch (Exception e) {
			e.printStackTrace();
		}
		AppUtils.log_v("tao", "播放admob");
		AdManager.displayInterstitial();
	}

}
