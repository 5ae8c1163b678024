package com.garlevel.adssdk;

/**
 * Callbacks from a full-screen ad network adaptor, each given the network's name.
 */
public interface ApponAdsListener {
	void adClicked(String name);

	void adFailedToLoad(String name);

	void adLoaded(String name);

	void requestReload(String name);
}
