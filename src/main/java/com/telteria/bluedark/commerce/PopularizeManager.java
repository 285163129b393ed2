/*
 * Promotion state is kept in static fields shared by the request, cache and show tasks.
 * getValidAppData picks an app and sets mCurAdId and mShowPackName. cacheCurApp preloads that
 * app's page, and showCurApp either shows it or sets isShow and position so the show follows the
 * load. The app list travels through storage: request_appDataList writes it and getValidAppData
 * reads it. A click adds "pack#id" to a stored wait set, and awardDialog removes the entry once
 * the app is installed. Network work runs on new threads and UI work goes through runOnUiThread.
 */
package com.telteria.bluedark.commerce;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.webkit.WebView;

/**
 * Cross-promotion of other games: takes the app list from the SDK's server, preloads the page of
 * one app that is not installed and not shown too often, shows it in AdWebActivity, reports shows
 * and clicks, opens the app's store page, and thanks the player once a clicked app is installed.
 */
public class PopularizeManager {
    public static final String TAG = "popularize";

    public static Activity mActivity = null;
    /** "heng" when the game is landscape, else "shu". */
    public static String direction = "shu";
    /** The position of a show asked for before the page was cached. */
    public static String position = "";
    /** The app being promoted (an entry of the app list); null while there is none. */
    public static JSONObject mAppData = null;
    public static int mCurAdId = 0;
    /** This game's package. */
    public static String mCurPackName = "";
    /** The package of the app being promoted. */
    public static String mShowPackName = "";
    public static boolean adLoaded = false;
    public static boolean isShow = false;
    public static boolean isClickPopularize = false;
    public static PopularizeListener mPopularizeListener = null;
    public static PopularizeListener mPopularizeCloseListener = null;

    /** The WebView that preloads the page, held until it has loaded. */
    static WebView cacheWebView = null;
    static Thread installCheckThread = null;

    /**
     * Call before anything else here, since CommonUtil and NetworkUtil read mActivity.
     */
    public static void init(Activity activity) {
        mActivity = activity;
        mCurPackName = activity.getPackageName();
        // Orientation is read once at init; a later rotation does not change direction.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            direction = "heng";
        } else {
            direction = "shu";
        }
        // Started once per process: a second init keeps the first thread, and as a daemon it never
        // keeps the process alive.
        if (installCheckThread == null) {
            installCheckThread = new Thread(new InstallCheckTask());
            installCheckThread.setDaemon(true);
            installCheckThread.start();
        }
    }

    /** Finds an app to promote (asking the server when needed) and preloads its page. */
    public static void sendRequest() {
        new Thread(new RequestAppDataTask()).start();
    }

    /** Fetches the app list (code 101) and stores it. */
    public static void request_appDataList() {
        try {
            JSONObject data = new JSONObject();
            // The request JSON carries this game's package and the device language, e.g.
            // {"frompackname":"com.example.game","lan":"en"}.
            data.put("frompackname", mCurPackName);
            data.put("lan", AppConfig.getLanguageId());
            String url = NetworkUtil.getUrlFromParameter(101, data, false);
            CommonUtil.log_v(TAG, "列表请求地址(101):" + url);
            InputStream inputStream = NetworkUtil.getInputStreamFromUrl(url);
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            StringBuilder text = new StringBuilder();
            String line;
            // Lines are joined without separators, which suits JSON because newlines between its
            // tokens are only whitespace.
            while ((line = reader.readLine()) != null) {
                text.append(line);
            }
            reader.close();
            // Only the "apps" array is kept. A response without it throws JSONException before
            // putString, so the stored list stays as it was.
            JSONArray apps = new JSONObject(text.toString()).getJSONArray("apps");
            StorageUtil.putString(StorageUtil.key_appList, apps.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first app of the stored list that is not this game, not installed and shown fewer than
     * its maxshow times; it becomes mCurAdId / mShowPackName. null when there is none.
     */
    public static JSONObject getValidAppData() throws JSONException {
        // An absent list reads as "[]", so nothing is picked and null is returned.
        JSONArray apps = new JSONArray(StorageUtil.getString(StorageUtil.key_appList, "[]"));
        for (int i = 0; i < apps.length(); i++) {
            JSONObject app = apps.getJSONObject(i);
            String pack = app.getString("packname");
            int id = app.getInt("id");
            // Example: with maxshow 3 and a stored count of 3 for that id, the app is skipped; at
            // count 2 it is chosen. An entry without packname or id throws and ends the whole
            // search.
            if (pack.equals(mCurPackName) || CommonUtil.checkAPP(pack)
                    || CommonUtil.getIntForKey(getAdScaneCntKey(id)) >= app.getInt("maxshow")) {
                continue;
            }
            // The chosen app becomes current before returning, so getUrlHtml and clickPopularize
            // use it.
            mCurAdId = id;
            mShowPackName = pack;
            return app;
        }
        return null;
    }

    /** The key of the stored show count of an app. */
    public static String getAdScaneCntKey(int id) {
        // Example: id 7 gives the key "popularizeShowCnt_7".
        return "popularizeShowCnt_" + id;
    }

    /** Runs on the UI thread: preloads the current app's page; CacheWebViewClient marks it loaded. */
    public static void cacheCurApp() {
        // Cleared first, so a show asked for during the load waits instead of showing the previous
        // page.
        adLoaded = false;
        // A new WebView each call; the previous one is dropped from this field.
        cacheWebView = new WebView(mActivity);
        cacheWebView.setWebViewClient(new CacheWebViewClient());
        cacheWebView.loadUrl(NetworkUtil.getUrlHtml());
    }

    /** Shows the page now when it is cached, else once it is. */
    public static void showCurApp(String position) {
        // When the page is not loaded, only the latest position is kept, so two early calls lead
        // to one show, at the second position.
        if (adLoaded) {
            mActivity.runOnUiThread(new ShowAdTask(position));
        } else {
            isShow = true;
            PopularizeManager.position = position;
        }
    }

    /** Sends the show report (code 104). */
    public static void request_show() {
        new Thread(new ShowReportTask()).start();
    }

    /**
     * A touch on the page: the first one sends the click report (code 105) and remembers the app
     * ("pack#id") until it is installed; every touch opens the app's store page.
     */
    public static void clickPopularize(boolean isFirst) {
        // Set on every touch, first or not.
        isClickPopularize = true;
        if (isFirst) {
            new Thread(new ClickReportTask()).start();
            // The set is read, changed and written back whole. The "pack#id" form lets awardDialog
            // remove the exact entry, e.g. "com.example.other#7" for id 7.
            Set<String> waitSet = StorageUtil.getAppSet(StorageUtil.key_waitAppSet);
            waitSet.add(mShowPackName + "#" + mCurAdId);
            StorageUtil.putAppSet(StorageUtil.key_waitAppSet, waitSet);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mShowPackName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mActivity.startActivity(intent);
    }

    /** A remembered app is installed: it leaves the wait set and the player is thanked. */
    public static void awardDialog(String pack, String id) {
        Set<String> waitSet = StorageUtil.getAppSet(StorageUtil.key_waitAppSet);
        // id arrives as a String, so it must match the text form clickPopularize wrote, e.g. "7"
        // for id 7.
        waitSet.remove(pack + "#" + id);
        StorageUtil.putAppSet(StorageUtil.key_waitAppSet, waitSet);
        // Posted to the UI thread, so any thread can call this.
        mActivity.runOnUiThread(new ShowDialogTask(AppConfig.sThanks));
    }
}
