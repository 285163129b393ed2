/*
 * Handles the dialog's close-ad button by dismissing the dialog and passing CloseCurrentDayAd to
 * SdkData.updateNativeTime.
 */
package com.telteria.bluedark.commerce;

import android.content.DialogInterface;

class CloseAdClickListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		SdkData.updateNativeTime("CloseCurrentDayAd");
	}
}
