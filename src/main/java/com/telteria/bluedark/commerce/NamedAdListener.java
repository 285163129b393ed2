/*
 * Listener for one named interstitial slot. Its name is the key passed back to interstitialRequest
 * when the ad closes.
 */
package com.telteria.bluedark.commerce;

import com.google.android.gms.ads.AdListener;

class NamedAdListener extends AdListener {

    NamedAdListener(String name) {
        this.name = name;
    }

    public String name;

    @Override
    public void onAdClosed() {
        AppUtils.log_v("tao", "onAdClosed");
        AppUtils.log_v("tao", "请求位置:" + name + "全屏广告");
        // Requests a fresh ad for this slot as soon as the current one closes.
        AdManager.interstitialRequest(name, 0);
        if (AdManager.mIsClickInterstitial) {
            AdManager.mIsClickInterstitial = false;
            if (AdManager.mAdmobCloseListener != null) {
                AdManager.mAdmobCloseListener.interstitialAdClose();
            }

        }
        // Notified on every close, clicked or not.
        if (AdManager.mAdmobListener != null) {
            AdManager.mAdmobListener.onInterstitialAdClose();
        }
    }

    @Override
    public void onAdOpened() {
        AppUtils.log_v("tao", "onAdOpened");
    }

    @Override
    public void onAdLeftApplication() {
        AppUtils.log_v("tao", "onAdLeftApplication");
        // Leaving the app counts as a click, which onAdClosed consumes and clears.
        AdManager.mIsClickInterstitial = true;
    }

    @Override
    public void onAdLoaded() {
        AppUtils.log_v("tao", "onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        AppUtils.log_v("tao", "onAdFailedToLoad");
    }
}
