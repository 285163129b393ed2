/*
 * Passes an AdMob banner close to the app-wide listener in AdManager as onBannerAdClose, and does
 * nothing when no listener is registered.
 */
package com.telteria.bluedark.commerce;

import com.google.android.gms.ads.AdListener;

	class AdmobBannerListener extends AdListener {
		@Override
		public void onAdClosed() {
			if(AdManager.mAdmobListener!=null){
				AdManager.mAdmobListener.onBannerAdClose();
			}
		}
	}
