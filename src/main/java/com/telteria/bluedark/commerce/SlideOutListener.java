/*
 * Closes the ad page once its exit animation ends; start and repeat events are ignored.
 */
package com.telteria.bluedark.commerce;

import android.view.animation.Animation;

/**
 * Ends AdWebView.onEndAnim's slide: once the page has slid off screen its activity finishes.
 */
public class SlideOutListener implements Animation.AnimationListener {
    final AdWebView adWebView;

    public SlideOutListener(AdWebView adWebView) {
        this.adWebView = adWebView;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // mActivity is read when the animation ends, not when the listener is created.
        adWebView.mActivity.finish();
    }
}
