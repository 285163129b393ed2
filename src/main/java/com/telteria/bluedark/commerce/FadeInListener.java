/*
 * Listener for AdWebView's fade-in. It makes the view visible as the alpha animation starts,
 * because the view is kept invisible until then. The repeat and end callbacks do nothing.
 */
package com.telteria.bluedark.commerce;

import android.view.View;
import android.view.animation.Animation;

class FadeInListener implements Animation.AnimationListener {
    final AdWebView adWebView;

    FadeInListener(AdWebView adWebView) {
        this.adWebView = adWebView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        adWebView.webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }
}
