package com.garlevel.util;

/**
 * Fixed point helpers: sqrt gives 7 fractional bits, atan takes and gives 12.
 */
public class MathFP {

	public static int sqrt(int value) {
		return (int) Math.sqrt((double) ((long) value << 7));
	}

	public static int atan(int value) {
		return (int) Math.round(Math.atan(value / 4096.0) * 4096);
	}
}
