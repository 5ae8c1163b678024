package com.garlevel.shortestpathalgo;

import java.util.Vector;

/**
 * A route: its nodes in walking order and their total distance.
 */
public class Path {

	private Vector nodes = new Vector();
	private int distance;

	public Vector getNodes() {
		return nodes;
	}

	public void addNode(Node node, int dist) {
		nodes.addElement(node);
		distance += dist;
	}

	public int getDistance() {
		return distance;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}
}
