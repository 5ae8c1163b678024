package com.garlevel.animlib;

import java.util.Vector;

public class ENLayer {
	private Vector timeFrames = new Vector();

	Vector getTimeFrames() {
		return timeFrames;
	}

	/**
	 * The time frame shown at the animation's time frame index; a shorter layer holds its last one.
	 */
	public ENTimeFrame getCurrentTimeFrame(int index) {
		return (ENTimeFrame) timeFrames.elementAt(Math.min(index, timeFrames.size() - 1));
	}
}
