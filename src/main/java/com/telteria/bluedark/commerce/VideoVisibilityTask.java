/*
 * Applies a requested show or hide state to AdManager.video_button.
 */
package com.telteria.bluedark.commerce;

import android.view.View;

class VideoVisibilityTask implements Runnable {

	private final boolean isShow;

	VideoVisibilityTask(boolean isShow) {
		this.isShow = isShow;
	}

	@Override
	public void run() {

		// Stored before the check, so the requested state is kept even when video is not
		// initialized or the button is null.
		AdManager.isSetVideoShow = isShow;
		if (AdManager.isInitVideo
				&& AdManager.video_button != null) {
			if (AdManager.isSetVideoShow) {
				AppUtils.log_v("tao", "video_button显示");
				AdManager.video_button.setVisibility(View.VISIBLE);
			} else {
				AppUtils.log_v("tao", "video_button隐藏");
				// INVISIBLE hides the button but keeps its layout space.
				AdManager.video_button.setVisibility(View.INVISIBLE);
			}
		}
	}
}
