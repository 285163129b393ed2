/*
 * Handles InMobi interstitial callbacks by logging each one and keeping the InMobi request-succeed
 * flag in step: true on load, false on dismiss. Interaction marks a click in the shared
 * mIsClickInterstitial flag. On dismiss the next interstitial is loaded, and the close listener
 * fires only when a click was recorded.
 */
package com.telteria.bluedark.commerce;

import com.inmobi.monetization.IMErrorCode;
import com.inmobi.monetization.IMInterstitial;
import com.inmobi.monetization.IMInterstitialListener;

import java.util.Map;

class InMobiAdListener implements IMInterstitialListener {

    @Override
    public void onShowInterstitialScreen(IMInterstitial interstitial) {
        AppUtils.log_v("inmobi", "onShowInterstitialScreen");
    }

    @Override
    public void onLeaveApplication(IMInterstitial interstitial) {
        AppUtils.log_v("inmobi", "onLeaveApplication");

    }

    @Override
    public void onInterstitialLoaded(IMInterstitial interstitial) {
        AppUtils.log_v("inmobi", "onInterstitialLoaded");
        AdConfigManager.setIsRequestSucceed(AdType.inmobi, true);
    }

    @Override
    public void onInterstitialInteraction(IMInterstitial interstitial,
                                          Map<String, String> params) {
        AppUtils.log_v("inmobi", "onInterstitialInteraction");
        // Shared with NamedAdListener; it is consumed and cleared when the screen is dismissed.
        AdManager.mIsClickInterstitial = true;
    }

    @Override
    public void onInterstitialFailed(IMInterstitial interstitial, IMErrorCode errorCode) {
        // The flag is left as it was, which is false, since it is reset before each load.
        AppUtils.log_v("inmobi", "onInterstitialFailed,IMErrorCode:" + errorCode.toString());
    }

    @Override
    public void onDismissInterstitialScreen(IMInterstitial interstitial) {
        AppUtils.log_v("inmobi", "onDismissInterstitialScreen");
        // Cleared before reloading, so the flag stays false until the new ad reports loaded.
        AdConfigManager.setIsRequestSucceed(AdType.inmobi, false);
        AdManager.interstitial_inmobi.loadInterstitial();
        if (AdManager.mIsClickInterstitial) {
            AdManager.mIsClickInterstitial = false;
            if (AdManager.mAdmobCloseListener != null) {
                AdManager.mAdmobCloseListener.interstitialAdClose();
            }

        }
        // Called on every dismiss, whether or not a click happened.
        if (AdManager.mAdmobListener != null) {
            AdManager.mAdmobListener.onInterstitialAdClose();
        }
    }
}
