/*
 * Publishes the activity to the static holders in AdManager, ActivityHolder, AppUtils and
 * AdConfigManager. It increments the stored launch count and then initializes UiText and
 * AdConfigManager.
 */
package com.telteria.bluedark.commerce;

import android.app.Activity;
import android.os.Handler;

class AppStartTask implements Runnable {

	AppStartTask(Activity activity) {
		this.activity = activity;
	}

	private final Activity activity;

	@Override
	public void run() {

		AdManager.button_video_handler = new Handler();
		AdManager.activity = activity;
		ActivityHolder.activity = activity;
		AppUtils.activity = activity;
		AdConfigManager.mActivity = activity;
		AppUtils.putIntForKey(
				AdIds.key_launchNum,
				AppUtils.getIntForKey(AdIds.key_launchNum) + 1);
		UiText.init(activity);
		AdConfigManager.init();
	}

}
