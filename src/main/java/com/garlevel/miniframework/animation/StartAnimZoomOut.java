package com.garlevel.miniframework.animation;

/**
 * Grows the control from nothing to full size in steps frames.
 */
public class StartAnimZoomOut extends StartAnimation {
	private int steps = 10, frame;

	public void setSteps(int steps) {
		this.steps = steps;
	}

	@Override
	public void reset() {
		super.reset();
		frame = 0;
	}

	@Override
	public boolean step() {
		frame++;
		over = frame >= steps;
		return over;
	}

	@Override
	public float getScale() {
		return over ? 0 : (frame + 1) / (float) Math.max(1, steps);
	}
}
