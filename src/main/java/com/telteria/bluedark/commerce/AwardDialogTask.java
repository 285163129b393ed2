/*
 * Builds the award prompt from AdManager's award count and unit and shows it as a one-button
 * dialog. isHas picks the message suffix and, through ChartboostDialogClickListener, whether
 * confirming opens a Chartboost interstitial.
 */
package com.telteria.bluedark.commerce;

import android.app.AlertDialog;

class AwardDialogTask implements Runnable {
	private final boolean isHas;
	AwardDialogTask(boolean isHas){
		this.isHas=isHas;
	}
	@Override
	public void run() {
		String message = "";
		if(isHas){
			message = UiText.cbHasPrefix+" "+AdManager.getAdAwardNum()+" "+AdManager.getAdAwardUnit();
		}else{
			message = UiText.cbHasPrefix+" "+AdManager.getAdAwardNum()+" "+AdManager.getAdAwardUnit()+UiText.cbNoHasSuffix;
		}

		// Reusing the shared dialog field stops a second prompt from stacking on one still open; a
		// dismissed dialog or one never built is replaced.
		if(AdManager.dialog==null||!AdManager.dialog.isShowing()){
			AlertDialog.Builder builder = new AlertDialog.Builder(AdManager.activity);
			builder.setMessage(message);
			builder.setTitle(UiText.prompt);
			builder.setPositiveButton(UiText.confirm, new ChartboostDialogClickListener(isHas));
			AdManager.dialog = builder.create();
			AdManager.dialog.show();
		}
	}

}
