package com.garlevel.facebook;

/**
 * Told when a Facebook like or share has been done.
 */
public interface FacebookAction {
	public void onFbLikeComplete();

	public void onFbShearComplete();
}
