/*
 * AdWebActivity's 20-second load timeout; when it runs, it presses back and closes the page.
 */
package com.telteria.bluedark.commerce;

class BackPressTask implements Runnable {
    final AdWebActivity activity;

    BackPressTask(AdWebActivity adWebActivity) {
        activity = adWebActivity;
    }

    @Override
    public void run() {
        activity.onBackPressed();
    }
}
