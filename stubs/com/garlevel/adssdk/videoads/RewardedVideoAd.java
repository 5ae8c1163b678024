package com.garlevel.adssdk.videoads;

import android.app.Activity;

/**
 * Stand-in for the rewarded video network bridge. There is never a video (no fill), so a request
 * to show one makes the listener tell the player that none is available.
 */
public class RewardedVideoAd {
	public static int MAX_ADS_ALLOWED;
	public static boolean showVideoAds;

	private static RewardedVideoAd instance = new RewardedVideoAd();
	private RewardedVideoAdListener listener;

	public static RewardedVideoAd getInstance() {
		return instance;
	}

	public void init(Activity activity) {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void setListener(RewardedVideoAdListener listener) {
		this.listener = listener;
	}

	public void showRewardedAd() {
		if (listener != null) {
			listener.showPopUp();
		}
	}

	public boolean isRewardedVideoAdAvailable() {
		return false;
	}

	public boolean isAdAvailable() {
		return false;
	}

	public void showAd() {
	}

	public String getCurrentName() {
		return "video";
	}
}
