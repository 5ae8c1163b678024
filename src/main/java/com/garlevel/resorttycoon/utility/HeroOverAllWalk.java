package com.garlevel.resorttycoon.utility;

import com.garlevel.shortestpathalgo.Node;

/**
 * One walk order of the hero: the node to walk to and the numbered marker shown for it.
 */
public class HeroOverAllWalk {

	private Node destinationNode;
	private XYPosition xyPosition;

	public void addObject(Node destinationNode, XYPosition xyPosition) {
		this.destinationNode = destinationNode;
		this.xyPosition = xyPosition;
	}

	public Node getDestinationNode() {
		return destinationNode;
	}

	public XYPosition getXyPosition() {
		return xyPosition;
	}
}
