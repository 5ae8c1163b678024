package com.garlevel.adssdk.apponadaptor;

import android.app.Activity;

import com.garlevel.adssdk.ApponAdsListener;

/**
 * Stand-in for the Chartboost full-screen adaptor: no fill, see AppOnFullScreenAbstractAd.
 */
public class AppOnChartboostFullscreenAd extends AppOnFullScreenAbstractAd {
	public AppOnChartboostFullscreenAd(Activity activity, ApponAdsListener listener) {
		super(activity, listener);
	}
}
