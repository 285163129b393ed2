/*
 * Static state for the splash overlay. init stores the activity, show sets the asset name and adds
 * a LogoView on the UI thread, and close hides it. setLogoByte supplies fallback image bytes. init
 * must come before show or close.
 */
package com.telteria.bluedark.commerce;

import android.app.Activity;

public class SplashManager {
    public static byte[] _logoByte;
    public static Activity mActivity;
    public static LogoView view = null;
    public static String mName = "";

    public static void init(Activity activity) {
        mActivity = activity;
    }

    public static void show(String path) {
        mName = path;
        mActivity.runOnUiThread(new ShowOverlayTask());
    }

    public static void setLogoByte(byte[] logoByte) {
        _logoByte = logoByte;
    }

    public static void close() {
        mActivity.runOnUiThread(new HideOverlayTask());
    }
}
