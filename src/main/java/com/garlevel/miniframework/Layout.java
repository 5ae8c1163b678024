package com.garlevel.miniframework;

/**
 * How a container places its children; a container without one puts each child at the
 * position the layout file gives it.
 */
public abstract class Layout {

	/** Places the children inside the inner box and returns the used {width, height}. */
	protected abstract int[] arrange(Container c, int innerX, int innerY, int innerW, int innerH);
}
