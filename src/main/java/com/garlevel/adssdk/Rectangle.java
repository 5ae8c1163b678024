/*
 * Stores a rectangle as a top-left corner plus width and height, and tests whether a point falls
 * inside it.
 */
package com.garlevel.adssdk;

/**
 * A rectangle in house-ad image pixels.
 */
public class Rectangle {
	private int x;
	private int y;
	private int w;
	private int h;

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	public int getW() {
		return w;
	}

	public void setW(int w) {
		this.w = w;
	}

	public int getH() {
		return h;
	}

	public void setH(int h) {
		this.h = h;
	}

	/**
	 * Half-open: x=10, w=5 contains px 10 through 14, not 15.
	 */
	public boolean contains(int px, int py) {
		return px >= x && px < x + w && py >= y && py < y + h;
	}
}
