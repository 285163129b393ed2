/*
 * Builds and shows a dialog on SdkManager's activity from PromptTexts strings, with help-us and
 * close-ad buttons.
 */
package com.telteria.bluedark.commerce;

import android.app.AlertDialog;

// 助我们提示
class PromptDialogTask implements Runnable {
	@Override
	public void run() {
		AlertDialog.Builder builder = new AlertDialog.Builder(SdkManager.mActivity);
		builder.setMessage(PromptTexts.promptContent);
		builder.setTitle(PromptTexts.prompt);
		builder.setPositiveButton(PromptTexts.helpUs, new HelpUsClickListener());
		builder.setNegativeButton(PromptTexts.closeAd,
				new CloseAdClickListener());
		// Back and outside taps cannot dismiss the dialog, so the user must pick one of the
		// buttons.
		builder.setCancelable(false);
		builder.create().show();
	}
}
