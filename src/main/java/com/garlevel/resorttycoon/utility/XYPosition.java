package com.garlevel.resorttycoon.utility;

/**
 * A numbered spot on the screen (seat, slot or marker) that can be taken and freed.
 */
public class XYPosition {

	private int id;
	private int x;
	private int y;
	private int type;
	private boolean isOccupy;

	/**
	 * type is 1 for seats and slots, 0 for markers and decorations, -1 for HUD stars. A new
	 * spot is free.
	 */
	public XYPosition(int id, int x, int y, int type) {
		this.id = id;
		this.x = x;
		this.y = y;
		this.type = type;
	}

	public int getID() {
		return id;
	}

	public void setID(int id) {
		this.id = id;
	}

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

	public boolean isOccupy() {
		return isOccupy;
	}

	public void setOccupy(boolean isOccupy) {
		this.isOccupy = isOccupy;
	}
}
