/*
 * Starts Umeng analytics, records that the start call returned, and asks Umeng for the online
 * parameters.
 */
package com.telteria.bluedark.commerce;

import android.app.Activity;

import com.umeng.analytics.game.UMGameAgent;

/**
 * Starts Umeng for the game and asks it for the online parameters.
 */
class UmengHelper {

	private static Activity mActivity;

	private static boolean mIsInitFinished = false;

	static void init(Activity activity) {
		mActivity = activity;
		UMGameAgent.init(activity);
		// Set right after the synchronous init call returns.
		mIsInitFinished = true;
	}

	static boolean getIsInitFinished() {
		return mIsInitFinished;
	}

	// 请求线上参数
	static void updateOnlineConfig() {
		UMGameAgent.updateOnlineConfig(mActivity);
	}
}
