/*
 * Marks the current promotion as loaded once its page finishes. If a show was requested during
 * loading, the client clears that request and shows at the stored position.
 */
package com.telteria.bluedark.commerce;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class CacheWebViewClient extends WebViewClient {
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        PopularizeManager.adLoaded = true;
        CommonUtil.log_v(PopularizeManager.TAG, "cached:" + PopularizeManager.mCurAdId);

        if (PopularizeManager.isShow) {
            PopularizeManager.isShow = false;
            PopularizeManager.showCurApp(PopularizeManager.position);
        }
    }
}
