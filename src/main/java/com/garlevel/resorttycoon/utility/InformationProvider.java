/*
 * Source of item unlock flags, user prices and per-item request limits for HotelMath.
 */
package com.garlevel.resorttycoon.utility;

public interface InformationProvider {

	public boolean[] getItemUnlockedInformation();

	public float[] getUserSetPrizes();

	
	public int getMaxRequestsCanGenerate(int index);
}
