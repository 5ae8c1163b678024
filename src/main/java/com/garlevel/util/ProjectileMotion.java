package com.garlevel.util;

/**
 * sin and cos take whole degrees and return fixed point with 14 fractional bits (1.0 = 16384).
 * An instance flies a point along an arc that rises to a given height and comes down again.
 */
public class ProjectileMotion {

	/**
	 * Time at which the arc reaches its top; update adds the update speed to the time.
	 */
	private static final int HALF_TIME = 1000;

	private int startX;
	private int startY;
	private int height;
	private double xPerTime;
	private int time;
	private int updateSpeed;
	private int x;
	private int y;

	public static int sin(int degrees) {
		return (int) Math.round(Math.sin(Math.toRadians(degrees)) * 16384);
	}

	public static int cos(int degrees) {
		return (int) Math.round(Math.cos(Math.toRadians(degrees)) * 16384);
	}

	/**
	 * Screen y grows downward, so an angle between 0 and 180 launches upward; 90 goes straight
	 * up, smaller angles lean right.
	 */
	public void initFromHeight(int x, int y, int height, int angle) {
		startX = this.x = x;
		startY = this.y = y;
		this.height = height;
		time = 0;
		double radians = Math.toRadians(angle);
		xPerTime = 2.0 * height / HALF_TIME * Math.cos(radians) / Math.sin(radians);
	}

	public void setUpdateSpeed(int updateSpeed) {
		this.updateSpeed = updateSpeed;
	}

	public void update() {
		time += updateSpeed;
		double t = (double) time / HALF_TIME;
		x = startX + (int) (xPerTime * time);
		y = startY - (int) (height * (2 * t - t * t));
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	/**
	 * True once the top of the arc has been passed.
	 */
	public boolean isOnHalf() {
		return time >= HALF_TIME;
	}
}
