/*
 * Ends free VIP by clearing SdkData.isFreeVip and passing true to SdkManager.isADViewShow.
 */
package com.telteria.bluedark.commerce;

// 免费VIP结束
class FreeVipEndTask implements Runnable {
	@Override
	public void run() {
		SdkUtils.log_v("tao", "freeVipEnd");
		SdkData.isFreeVip = false;
		SdkManager.isADViewShow(true);
	}
}
