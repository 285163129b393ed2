/*
 * Creates a new LogoView and adds it full-screen over the activity's content. It stores the view
 * in SplashManager.view for HideOverlayTask.
 */
package com.telteria.bluedark.commerce;

import android.view.ViewGroup;

class ShowOverlayTask implements Runnable {
    @Override
    public void run() {
        SplashManager.view = new LogoView(SplashManager.mActivity);
        SplashManager.mActivity.addContentView(SplashManager.view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
