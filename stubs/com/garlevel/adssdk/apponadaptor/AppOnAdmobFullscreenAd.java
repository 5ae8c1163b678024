package com.garlevel.adssdk.apponadaptor;

import android.app.Activity;

import com.garlevel.adssdk.ApponAdsListener;

/**
 * Stand-in for the AdMob full-screen adaptor: no fill, see AppOnFullScreenAbstractAd.
 */
public class AppOnAdmobFullscreenAd extends AppOnFullScreenAbstractAd {
	public AppOnAdmobFullscreenAd(Activity activity, ApponAdsListener listener) {
		super(activity, listener);
	}
}
