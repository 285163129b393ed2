/*
 * Hides the splash overlay on the UI thread if one exists. The view is only made invisible and
 * stays attached.
 */
package com.telteria.bluedark.commerce;

import android.view.View;

class HideOverlayTask implements Runnable {

    @Override
    public void run() {
        if (SplashManager.view != null) {
            SplashManager.view.setVisibility(View.INVISIBLE);
        }
    }
}
