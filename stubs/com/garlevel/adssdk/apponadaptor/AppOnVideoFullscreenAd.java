package com.garlevel.adssdk.apponadaptor;

import android.app.Activity;

import com.garlevel.adssdk.ApponAdsListener;

/**
 * Stand-in for the video ad network full-screen adaptor: no fill, see AppOnFullScreenAbstractAd.
 */
public class AppOnVideoFullscreenAd extends AppOnFullScreenAbstractAd {
	public AppOnVideoFullscreenAd(Activity activity, ApponAdsListener listener) {
		super(activity, listener);
	}
}
