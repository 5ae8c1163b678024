package com.garlevel.miniframework.animation;

import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Util;

/**
 * Frame-stepped animation of one control. The linear moves travel from or to a side
 * (direction 0 left, 1 right, 2 top, 3 bottom) over the distance to the screen edge
 * (reference 0) or the control's own size (reference 1), speed pixels per frame, growing
 * by speed every frame for movement type 0.
 */
public abstract class Animation {
	protected Control control;
	protected boolean started, over;
	protected int direction, speed = 1, movementType, refrenceFrom;
	private int moved, velocity;
	protected int offset;

	public void registerControl(Control control) {
		this.control = control;
	}

	public void reset() {
		over = false;
		moved = 0;
		velocity = 0;
		offset = 0;
	}

	public boolean isOver() {
		return over;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	public void setSpeed(int speed) {
		this.speed = speed;
	}

	public void setMovementType(int movementType) {
		this.movementType = movementType;
	}

	public void setRefrenceFrom(int refrenceFrom) {
		this.refrenceFrom = refrenceFrom;
	}

	/** Advances one frame; true on the frame the animation ends. */
	public abstract boolean step();

	public float getScale() {
		return 0;
	}

	public int getOffsetX() {
		return direction < 2 ? (direction == 0 ? -offset : offset) : 0;
	}

	public int getOffsetY() {
		return direction >= 2 ? (direction == 2 ? -offset : offset) : 0;
	}

	/** Moves one frame; offset runs from the distance down to 0 (in) or from 0 up to it (out). */
	protected boolean move(boolean in) {
		int distance = distance();
		velocity = movementType == 0 ? velocity + Math.max(1, speed) : Math.max(1, speed);
		moved = Math.min(distance, moved + velocity);
		offset = in ? distance - moved : moved;
		return moved >= distance;
	}

	private int distance() {
		if (control == null) {
			return 0;
		}
		boolean horizontal = direction < 2;
		if (refrenceFrom == 1) {
			return horizontal ? control.getWidth() : control.getHeight();
		}
		int pos = horizontal ? Util.getActualX(control) : Util.getActualY(control);
		int size = horizontal ? control.getWidth() : control.getHeight();
		int screen = horizontal ? Util.screenWidth : Util.screenHeight;
		return direction == 0 || direction == 2 ? pos + size : screen - pos;
	}
}
