package com.garlevel.adssdk.videoads;

/**
 * Stand-in for the rewarded video listener: told when no video can be shown.
 */
public interface RewardedVideoAdListener {
	void showPopUp();
}
