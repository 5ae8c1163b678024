package com.tapjoy;

import android.app.Activity;
import android.content.Context;

import java.util.Hashtable;

/**
 * Stand-in for the Tapjoy SDK. There is no Tapjoy service here: connecting fails, so the offerwall
 * is never shown and no currency is earned.
 */
public final class Tapjoy {

	public static void connect(Context context, String sdkKey, Hashtable<String, ?> flags, TJConnectListener listener) {
		listener.onConnectFailure();
	}

	public static boolean isConnected() {
		return false;
	}

	public static void onActivityStart(Activity activity) {
	}

	public static void onActivityStop(Activity activity) {
	}

	public static void getCurrencyBalance(TJGetCurrencyBalanceListener listener) {
		listener.onGetCurrencyBalanceResponseFailure("not connected");
	}

	public static void setEarnedCurrencyListener(TJEarnedCurrencyListener listener) {
	}
}
