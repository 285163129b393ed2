/*
 * Sends the close button's click to the activity's onBackPressed, so the button and the back key
 * close the page the same way.
 */
package com.telteria.bluedark.commerce;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final AdWebView adWebView;

    BackClickListener(AdWebView adWebView) {
        this.adWebView = adWebView;
    }

    @Override
    public void onClick(View v) {
        adWebView.mActivity.onBackPressed();
    }
}
