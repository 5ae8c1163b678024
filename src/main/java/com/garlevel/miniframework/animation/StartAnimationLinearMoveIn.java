package com.garlevel.miniframework.animation;

/**
 * Slides the control in from the side given by setDirection.
 */
public class StartAnimationLinearMoveIn extends StartAnimation {

	@Override
	public boolean step() {
		over = move(true);
		return over;
	}
}
