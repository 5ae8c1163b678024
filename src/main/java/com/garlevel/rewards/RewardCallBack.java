package com.garlevel.rewards;

/**
 * Answer of RewardEngine.checkReward: a reward to show, or none.
 */
public interface RewardCallBack {
	public void showReward(int rewardIndex);

	public void nothingRetured();
}
