/*
 * Ends the loading phase for AdWebActivity. When the page finishes, it cancels the 20-second
 * back-press timeout, hides the spinner and starts the AdWebView fade-in.
 */
package com.telteria.bluedark.commerce;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

class PageLoadClient extends WebViewClient {
    final AdWebActivity activity;
    private final ProgressBar bar;

    PageLoadClient(AdWebActivity adWebActivity, ProgressBar progressBar) {
        activity = adWebActivity;
        bar = progressBar;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.handler.removeCallbacks(activity.runnable);
        bar.setVisibility(View.INVISIBLE);
        // The cast holds because AdWebActivity sets this client only on its AdWebView.
        AdWebView adWebView = (AdWebView) view;
        adWebView.onStartAnim();
    }
}
