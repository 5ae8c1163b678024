package com.garlevel.animlib;

import java.util.Vector;

/**
 * One time frame of a layer: the shapes drawn together.
 */
public class ENTimeFrame {
	private Vector shapes = new Vector();

	public Vector getShapes() {
		return shapes;
	}
}
