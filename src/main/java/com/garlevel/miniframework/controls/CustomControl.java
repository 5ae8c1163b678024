package com.garlevel.miniframework.controls;

import com.garlevel.miniframework.Control;

/**
 * Base of the game's own controls. They size themselves through getPreferredWidth/Height,
 * paint from (0,0) and get the pointer in their parent's content coordinates (those of getX/getY).
 */
public abstract class CustomControl extends Control {
	private int identifier;

	public CustomControl(int id) {
		super(id);
		setSelectable(true);
	}

	public CustomControl() {
		this(-1);
	}

	public int getIdentifier() {
		return identifier;
	}

	public void setIdentifier(int identifier) {
		this.identifier = identifier;
	}

	public boolean onpointerPressed(int x, int y) {
		return false;
	}

	public boolean onpointerRealease(int x, int y) {
		return false;
	}

	public boolean onpointerDragged(int x, int y) {
		return false;
	}

	/** Rewinds the start and end animations to their first frame. */
	public void resetAnimations() {
		if (getStartAnimation() != null) {
			getStartAnimation().reset();
		}
		if (getEndAnimation() != null) {
			getEndAnimation().reset();
		}
	}
}
