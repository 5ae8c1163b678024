package com.garlevel.miniframework.animation;

/**
 * Plays when its control's event 0 is handled; the 0 and then event 6 follow its end. The
 * control stays at the end position until event 6 has been handled.
 */
public abstract class EndAnimation extends Animation {

	public void start() {
		started = true;
	}

	public boolean isStarted() {
		return started;
	}

	public boolean isRunning() {
		return started && !over;
	}

	@Override
	public void reset() {
		super.reset();
		started = false;
	}
}
