package com.garlevel.resorttycoon.utility;

/**
 * Told when the elevator has brought its rider to the destination floor.
 */
public interface ElevatorListener {
	public void reachedTodestion();
}
