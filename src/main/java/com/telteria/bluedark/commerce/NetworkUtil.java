/*
 * Builds request addresses from the server base URL held in the Umeng online parameters, and opens
 * plain GET connections to them. PopularizeManager supplies the activity and the promoted app's
 * id.
 */
package com.telteria.bluedark.commerce;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

import com.umeng.analytics.game.UMGameAgent;

/**
 * Addresses on the SDK's server and the request itself. The server's base URL is the online
 * parameter "serverUrl" (e.g. "http://host:port/"); no address is written here.
 */
public class NetworkUtil {
    private static String getBaseUrl() {
        // Read on every call, so a changed online parameter applies to the next address built.
        return UMGameAgent.getConfigParams(PopularizeManager.mActivity, "serverUrl");
    }

    /**
     * The request with this code: base + "api?code=" + code + "&data=" + the url-encoded JSON.
     * appendTime adds "&time=" + the current milliseconds, which only makes the address unique.
     */
    public static String getUrlFromParameter(int code, JSONObject data, boolean appendTime)
            throws UnsupportedEncodingException {
        // Example: code 101 with {"lan":"en"} gives base +
        // "api?code=101&data=%7B%22lan%22%3A%22en%22%7D".
        String url = getBaseUrl() + "api?code=" + code + "&data=" + URLEncoder.encode(data.toString(), "UTF-8");
        if (appendTime) {
            url += "&time=" + System.currentTimeMillis();
        }
        return url;
    }

    /** Sends a GET and returns the answer's stream; the caller closes it. */
    public static InputStream getInputStreamFromUrl(String url) throws IOException {
        // Blocks the calling thread until the response starts arriving; the connection is not
        // disconnected here.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        return connection.getInputStream();
    }

    /** The page of the app being promoted (PopularizeManager.mCurAdId). */
    public static String getUrlHtml() {
        return getBaseUrl() + "app/" + PopularizeManager.mCurAdId + ".html";
    }
}
