package com.garlevel.miniframework.animation;

/**
 * Slides the control out towards the side given by setDirection.
 */
public class EndAnimationLinearMoveOut extends EndAnimation {

	@Override
	public boolean step() {
		over = move(false);
		return over;
	}
}
