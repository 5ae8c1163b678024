/*
 * Returns frames per second from the milliseconds elapsed since the previous checkFPS call.
 */
package com.garlevel.util;

public class FPSChecker {
	
	private static long timeStored;
	
	public static double checkFPS(){
		double fps =  (double)1000/((double)(System.currentTimeMillis() - timeStored));
		timeStored = System.currentTimeMillis();
		return fps;
	}
}
