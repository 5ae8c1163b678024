/*
 * Holds a power-up's id and an availability flag given at construction; only the id can be read
 * back.
 */
package com.garlevel.resorttycoon.utility;

/**
 * One power-up of the pool.
 */
public class AllPowerUPs {

	private int id;
	private boolean isAvailable;

	public AllPowerUPs(int id, boolean isAvailable) {
		this.id = id;
		this.isAvailable = isAvailable;
	}

	public int getId() {
		return id;
	}
}
