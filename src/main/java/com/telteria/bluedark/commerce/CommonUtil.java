/*
 * Mirrors AppUtils for the cross-promotion code but reads its Activity from PopularizeManager, so
 * PopularizeManager.init has to run first.
 */
package com.telteria.bluedark.commerce;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Log, stored counts and the installed check of the cross-promotion, all on
 * PopularizeManager.mActivity. The values live in the preferences named after the game's package.
 */
public class CommonUtil {
    public static void log_v(String tag, String msg) {
        if (DebugFlags.DEBUG) {
            Log.v(tag, msg);
        }
    }

    static SharedPreferences getPreferences() {
        Context context = PopularizeManager.mActivity;
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static int getIntForKey(String key) {
        return getPreferences().getInt(key, 0);
    }

    public static void putIntForKey(String key, int value) {
        // commit() writes synchronously, unlike AppUtils' apply(). The show counts stored here are
        // the ones getValidAppData compares with maxshow.
        getPreferences().edit().putInt(key, value).commit();
    }

    /** Whether the app with this package is installed. */
    public static boolean checkAPP(String packageName) {
        return SdkUtils.checkAPP(PopularizeManager.mActivity, packageName);
    }
}
