/*
 * Full-screen activity that shows one promotion page. It reads a direction and a page URL from its
 * launching intent, requests the matching orientation, and stacks a centered progress spinner over
 * an AdWebView. A 20-second timer posts BackPressTask, which closes the screen unless
 * PageLoadClient cancels it when the page finishes. Closing through back clears a pending
 * promotion-click flag and notifies the close listener. Destroying the activity sends a
 * PopularizeManager request.
 */
package com.telteria.bluedark.commerce;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class AdWebActivity extends Activity {

    public Handler handler = null;
    Runnable runnable = new BackPressTask(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = getIntent();

        String dir = i.getStringExtra("direction");

        // Only the exact value "heng" selects landscape; any other value selects portrait. An
        // orientation is requested only when the current one differs. dir must be non-null or
        // equals throws.
        if (dir.equals("heng")) {
            Log.v("devlog", "isLandscape");
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                Log.v("devlog", "SCREEN_ORIENTATION_LANDSCAPE");
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        } else {
            Log.v("devlog", "isPORTRAIT");
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                Log.v("devlog", "SCREEN_ORIENTATION_PORTRAIT");
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

        String urlHtml = i.getStringExtra("urlHtml");
        // The log prints NetworkUtil.getUrlHtml(), not the extra read above; ShowAdTask fills that
        // extra from the same call.
        CommonUtil.log_v("devlog", "网页请求地址：:" + NetworkUtil.getUrlHtml());

        LinearLayout progressLayout = new LinearLayout(this);
        progressLayout.setGravity(Gravity.CENTER);
        ProgressBar bar = new ProgressBar(this);
        handler = new Handler();
        // handler and runnable must be set before the client is created, because PageLoadClient
        // reads both from this activity to cancel the timeout.
        handler.postDelayed(runnable, 20000);
        AdWebView view = new AdWebView(this, urlHtml, dir);
        view.setWebViewClient(new PageLoadClient(this, bar));
        progressLayout.addView(bar);
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // addContentView layers the spinner above the web view, so the bar covers the page until
        // PageLoadClient hides it.
        addContentView(progressLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity, but the steps below still run in this call.
        super.onBackPressed();

        StorageUtil.putTimeForString("onCreateShow");

        // The flag is cleared before notifying, so a later back press or timeout does not call
        // popularizeClose a second time.
        if (PopularizeManager.isClickPopularize) {
            PopularizeManager.isClickPopularize = false;

            if (PopularizeManager.mPopularizeCloseListener != null) {
                PopularizeManager.mPopularizeCloseListener.popularizeClose();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        Log.v("devlog", "destroy");

        PopularizeManager.sendRequest();
    }
}
