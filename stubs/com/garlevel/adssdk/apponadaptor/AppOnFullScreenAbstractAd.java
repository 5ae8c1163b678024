package com.garlevel.adssdk.apponadaptor;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.garlevel.adssdk.ApponAdsListener;

/**
 * Stand-in for the bridge to a full-screen ad network that can't be had here. No network ever has
 * an ad (no fill): each fetch reports adFailedToLoad after a network-like delay, so the game's
 * waterfall moves on without spinning.
 */
public abstract class AppOnFullScreenAbstractAd {
	static final long NO_FILL_DELAY = 10000;

	private ApponAdsListener listener;
	private String name;
	private int retryCount;

	public AppOnFullScreenAbstractAd(Activity activity, ApponAdsListener listener) {
		this.listener = listener;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getRetrayCount() {
		return retryCount;
	}

	public void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}

	public boolean isAdLoaded() {
		return false;
	}

	public void fetchAd() {
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			public void run() {
				listener.adFailedToLoad(name);
			}
		}, NO_FILL_DELAY);
	}

	public void displayAd() {
	}
}
