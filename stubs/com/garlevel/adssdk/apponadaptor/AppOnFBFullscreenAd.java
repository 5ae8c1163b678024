package com.garlevel.adssdk.apponadaptor;

import android.app.Activity;

import com.garlevel.adssdk.ApponAdsListener;

/**
 * Stand-in for the Facebook Audience Network full-screen adaptor: no fill, see AppOnFullScreenAbstractAd.
 */
public class AppOnFBFullscreenAd extends AppOnFullScreenAbstractAd {
	public AppOnFBFullscreenAd(Activity activity, ApponAdsListener listener) {
		super(activity, listener);
	}
}
