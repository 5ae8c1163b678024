package com.garlevel.timerrewards;

/**
 * Told when a reward timer has run out.
 */
public interface TimerRewardListener {
	public void timerCompleted(int rewardIndex);
}
