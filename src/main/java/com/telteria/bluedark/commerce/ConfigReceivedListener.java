/*
 * Receives the Umeng online config callback, logs the data, and starts the held task on its own
 * new thread.
 */
package com.telteria.bluedark.commerce;

import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;

import org.json.JSONObject;

class ConfigReceivedListener implements UmengOnlineConfigureListener {
	
	private final Runnable runnable;
	
	ConfigReceivedListener(Runnable r) {
		runnable = r;
	}
	@Override
	public void onDataReceived(JSONObject data) {
		SdkUtils.log_v("ScheduledExecutorService", data.toString());
		new Thread(runnable).start();
		SdkUtils.log_v("ScheduledExecutorService","开始第一次加载um数据");
	}
}
