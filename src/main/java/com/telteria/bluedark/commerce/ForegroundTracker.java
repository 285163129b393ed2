/*
 * Tracks moves between foreground and background with one static flag and one BackgroundListener.
 * onStop sets the flag and calls enterBackground. onResume calls enterForeground only when the
 * flag is set and the running task's top activity is the one given to init, and then clears the
 * flag. init and setBackgroundListener must come before onStop and onResume, because both read
 * those fields without checks.
 */
package com.telteria.bluedark.commerce;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public class ForegroundTracker {
    private static boolean mIsBackground = false;
    private static BackgroundListener mBackgroundListener = null;
    private static Activity mActivity = null;

    public static void init(Activity activity) {
        mActivity = activity;
    }

    public static void onStop() {
        mIsBackground = true;
        if (mIsBackground) {
            mBackgroundListener.enterBackground();
        }
    }

    private static void onUserLeaveHint() {

    }

    public static void onResume() {
        String myName = mActivity.getComponentName().getClassName();
        String curName = getCurClassName(mActivity.getApplicationContext());

        // A resume while another activity tops the task leaves the flag set. The foreground event
        // then waits for a later resume of the init activity.
        if (myName.equals(curName) && mIsBackground) {
            mIsBackground = false;
            mBackgroundListener.enterForeground();
        }
    }

    public static void setBackgroundListener(BackgroundListener backgroundListener) {
        mBackgroundListener = backgroundListener;
    }

    /**
     * 获取当前显示的activity
     *
     * @param context 作用域
     * @return 显示的activity名称
     */
    private static String getCurClassName(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // At most one task is asked for, the front one; get(0) needs the list to be non-empty.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
        ActivityManager.RunningTaskInfo runningTaskInfo = runningTaskInfos.get(0);
        ComponentName componentName = runningTaskInfo.topActivity;
        return componentName.getClassName();
    }

    /**
     * 判断app是否在后台
     *
     * @return true:后台， false:前台
     */
    private static boolean isAppOnBackground() {
        ActivityManager activityManager = (ActivityManager) mActivity.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = mActivity.getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // A null process list counts as background.
        if (appProcesses == null)
        {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {

            // Only this package's process with importance exactly IMPORTANCE_PERCEPTIBLE counts as
            // foreground; any other importance value leads to true.
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE) {
                return false;
            }
        }
        return true;
    }
}
