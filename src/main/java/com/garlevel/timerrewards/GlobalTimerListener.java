package com.garlevel.timerrewards;

/**
 * Told whether GlobalTimer could get the time.
 */
public interface GlobalTimerListener {
	public void timerAvailable();

	public void timerError();
}
