/*
 * Polls every fifteen seconds, with no exit, whether the app named under SdkData.qt_armPackageName
 * is now installed on the device. When it finds that app installed, it reports a QTInstalled
 * statistic.
 */
package com.telteria.bluedark.commerce;

// 监听强推是否有下载完成的app的线程的类
class ArmInstallWatcher implements Runnable{
	
	@Override
	public void run() {
		while (true) {
			// 检查强推是否有下载完成的app
			SdkUtils.log_v(SdkData.qt_tag, "检查强推是否有下载完成的app(十五秒钟一次)");
			
			try {
				Thread.sleep(1000*15);	// 十五秒钟一次
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
			// 获取当前需要强推的arm的包名
			String armPackageName = SdkData.getStringForKey(SdkData.qt_armPackageName);
			if (!armPackageName.isEmpty()) {
				if (SdkUtils.checkAPP(SdkManager.mActivity, armPackageName)) {
					// The stored name is cleared first, so the next poll does not report the same
					// install again.
					SdkData.putStringForKey(SdkData.qt_armPackageName, "");
				    
					// 统计
					SdkUtils.log_v(SdkData.qt_tag, "instaled app:" + armPackageName);
					SdkData.sendQtStatisc("QTInstalled", armPackageName);
				}
			}
		}
	}
}
