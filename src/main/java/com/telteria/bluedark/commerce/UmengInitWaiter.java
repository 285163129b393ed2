/*
 * Each run checks whether Umeng has finished init, and does nothing until it has. Once init is
 * done, it refreshes the online config and starts the held task on a new thread. The task starts
 * at once if cmd_um already has a value; otherwise it starts from ConfigReceivedListener's
 * callback.
 */
package com.telteria.bluedark.commerce;

import com.umeng.analytics.game.UMGameAgent;

import java.util.concurrent.ScheduledExecutorService;

class UmengInitWaiter implements Runnable {
	
	private final Runnable runnable;

	private final ScheduledExecutorService scheduledThreadPool;
	UmengInitWaiter(Runnable r, ScheduledExecutorService s) {
		runnable = r;
		scheduledThreadPool = s;
	}
	
	@Override
	public void run() {
		
		SdkUtils.log_v("ScheduledExecutorService", "等待um初始化");
		
		// 1.等待um初始化完成
		if (UmengHelper.getIsInitFinished()) {
			SdkUtils.log_v("ScheduledExecutorService","um初始化完成 关闭线程");
			
		    //主动请求线上参数
			UmengHelper.updateOnlineConfig();
			
			// 2.加载um的数据
			String tempStr = SdkManager.um_getConfigParams(SdkData.cmd_um);
			if (tempStr.equals("")) {// 未获取到数据,在回调中更新
				UMGameAgent.setOnlineConfigureListener(new ConfigReceivedListener(runnable));
				SdkUtils.log_v("ScheduledExecutorService","等待第一次加载um数据");
			} else {
				new Thread(runnable).start();
				SdkUtils.log_v("ScheduledExecutorService","加载um数据");
			}
			// Shutting down the pool stops further runs of this check.
			scheduledThreadPool.shutdown();
		}
	}
}
