/*
 * Confirm handler for the award dialog: it always dismisses. Only when isHas is true does it send
 * the current ad position to mAdmobListener and then show the Chartboost "Leaderboard"
 * interstitial.
 */
package com.telteria.bluedark.commerce;

import android.content.DialogInterface;

import com.chartboost.sdk.Chartboost;

class ChartboostDialogClickListener implements DialogInterface.OnClickListener {
	private final boolean isHas;
	ChartboostDialogClickListener(boolean isHas){
		this.isHas=isHas;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if(isHas){
			if(AdManager.mAdmobListener!=null){
				AdManager.mAdmobListener.clickChartboostButton(AdManager.getAdPosition());
			}
			Chartboost.showInterstitial("Leaderboard");
		}
	}
}
