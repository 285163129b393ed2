/*
 * Reads Umeng online config switches into SdkData and creates or reloads the uuid. It then sets up
 * ad data and ads, sends server updates, and requests the GameLaunch ad.
 */
package com.telteria.bluedark.commerce;

class StatisticsInitTask implements Runnable {
	@Override
	public void run() {
		// 统计初始化
		String isStatistics = SdkManager.um_getConfigParams(SdkData.cmd_isStatistics);
		SdkUtils.log_v("umeng", "isStatistics:" + isStatistics);
		// Any value other than exactly "true" turns statistics off.
		if (isStatistics.equals("true")) {
			SdkData.mIsStatistics = true;
		} else {
			SdkData.mIsStatistics = false;
		}

		// On first launch, the uuid is generated and stored, and level 0 is reported as both
		// started and finished.
		if (SdkData.mIsFirstLaunch) {// 第一次启动
			// 获取uuid
			SdkData.mUuid = SdkUtils.getIdThread(SdkManager.mActivity);
			// 存储uuid
			SdkData.putStringForKey("uuid", SdkData.mUuid);
			// 上传数据
			SdkManager.statistics_levelStart("", "0");
			SdkManager.um_startLevel("0");
			SdkManager.um_finishLevel("0");
		} else {
			// 取uuid
			SdkData.mUuid = SdkData.getStringForKey("uuid");
		}

		// 日数
		try {
			String sDay = SdkManager.um_getConfigParams(SdkData.cmd_umengDay);
			SdkUtils.log_v("umeng", "umengDay:" + sDay);
			// A non-numeric umengDay throws here, which skips the prompt and qiangtui checks
			// below. The steps after the catch still run.
			SdkData.mUmengDay = Integer.parseInt(sDay);
			SdkUtils.log_v("umeng", "mUmengDay:" + SdkData.mUmengDay);
			
			String isShowAd = SdkManager.um_getConfigParams(SdkData.cmd_isShowAdPromptNum);
			// This only ever sets the flag, so a value other than "true" keeps the earlier value.
			if (isShowAd.equals("true")) {
				SdkData.mIsShowAdPromptNum = true;
			}
			SdkUtils.log_v("umeng", "isShowAdPromptNum:" + isShowAd);
			
			// 检查强推
			String qiangtuiSwitch = SdkManager.um_getConfigParams(SdkData.cmd_qiangtuiSwitch);
			String armPackage = SdkManager.um_getConfigParams(SdkData.cmd_armPackage);
			String dataTransform = SdkManager.um_getConfigParams(SdkData.cmd_dataTransform);
			SdkData.checkQiangTuiUpgrade(qiangtuiSwitch, armPackage, dataTransform);
			
			
		} catch (Exception e) {
			e.printStackTrace();
		}

		// 调用服务器接口,更新用户的广告id
		SdkData.sendServerUpdateAdId();
		// 初始化广告平台
		SdkData.setAdData();
		//初始化ad的数据
		AdManager.initAd();
		// 向服务器更新关卡信息
		SdkData.sendServerUpdateLevelData();

		SdkManager.showAdReturnIsButtonValid("GameLaunch");
		
	}
}
