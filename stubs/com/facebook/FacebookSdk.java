package com.facebook;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's initialisation.
 */
public final class FacebookSdk {
	private static boolean initialized;

	public static void sdkInitialize(Context context) {
		initialized = true;
	}

	public static boolean isInitialized() {
		return initialized;
	}
}
