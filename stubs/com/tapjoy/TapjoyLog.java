package com.tapjoy;

import android.util.Log;

/**
 * Stand-in for Tapjoy's logger.
 */
public class TapjoyLog {
	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}
}
