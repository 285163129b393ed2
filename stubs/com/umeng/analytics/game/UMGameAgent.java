// Stand-in for Umeng game analytics: the online parameters come from the app's asset
// online_config.json (one JSON object) instead of Umeng's server, and are kept, like the real SDK
// keeps the last fetched ones, in the SharedPreferences "umeng_online_config". Level and event
// reports are kept in the list events instead of being sent. No network.
package com.umeng.analytics.game;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class UMGameAgent {
	private static final String PREFS = "umeng_online_config";
	private static final String ASSET = "online_config.json";

	/** What was reported, e.g. "startLevel:0", "finishLevel:0", "event:QTInstalled:com.x". */
	public static List<String> events = Collections.synchronizedList(new ArrayList<String>());

	private static volatile UmengOnlineConfigureListener listener;

	private UMGameAgent() {}

	public static void init(Context context) {
		// No session to open: nothing is sent anywhere.
	}

	public static void setOnlineConfigureListener(UmengOnlineConfigureListener l) {
		listener = l;
	}

	public static void updateOnlineConfig(Context context) {
		new Handler(Looper.getMainLooper()).post(() -> {
			JSONObject data;
			try (InputStream in = context.getAssets().open(ASSET)) {
				data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			} catch (IOException | JSONException e) {
				Log.w("UMGameAgent", "no online parameters: " + e);
				return;
			}
			SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
			for (Iterator<String> keys = data.keys(); keys.hasNext();) {
				String key = keys.next();
				editor.putString(key, data.optString(key));
			}
			editor.apply();
			UmengOnlineConfigureListener l = listener;
			if (l != null) l.onDataReceived(data);
		});
	}

	/** The last updated value of an online parameter, "" when there is none. */
	public static String getConfigParams(Context context, String key) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "");
	}

	public static void startLevel(String level) {
		events.add("startLevel:" + level);
	}

	public static void finishLevel(String level) {
		events.add("finishLevel:" + level);
	}

	public static void onEvent(Context context, String eventId, String label) {
		events.add("event:" + eventId + ":" + label);
	}
}
