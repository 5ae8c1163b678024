package com.garlevel.resorttycoon.utility;

/**
 * Told when a customer gets angry waiting for an item.
 */
public interface CustomerAngryListener {
	public void customergetAngry(TrollyItems item);
}
