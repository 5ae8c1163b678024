package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the Flurry analytics agent: nothing is kept or sent; events may be logged.
 */
public final class FlurryAgent {
	private static boolean logEvents;

	public static void init(Context context, String apiKey) {
	}

	public static void onStartSession(Context context) {
	}

	public static void onEndSession(Context context) {
	}

	public static void setLogEnabled(boolean enabled) {
	}

	public static void setLogEvents(boolean enabled) {
		logEvents = enabled;
	}

	public static void setLogLevel(int level) {
	}

	public static void onEvent(String eventName) {
		logEvent(eventName, null);
	}

	/**
	 * Unlike Flurry, which records the event for its servers, this only writes it to Logcat, and
	 * only after setLogEvents(true).
	 */
	public static void logEvent(String eventName, Map<String, String> parameters) {
		if (logEvents) {
			Log.d("FlurryAgent", eventName + " " + parameters);
		}
	}
}
