/*
 * Static pass-through to ForegroundTracker. init must run before onResume, and a listener must be
 * set before onStop or onResume report a change.
 */
package com.telteria.bluedark.commerce;

import android.app.Activity;

public class ForegroundFacade {
    public static void init(Activity activity) {
        ForegroundTracker.init(activity);
    }

    public static void onStop() {
        ForegroundTracker.onStop();
    }

    public static void onResume() {
        ForegroundTracker.onResume();
    }

    public static void setBackgroundListener(BackgroundListener backgroundListener) {
        ForegroundTracker.setBackgroundListener(backgroundListener);
    }
}
