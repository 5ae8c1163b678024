package com.garlevel.resorttycoon.utility;

import com.garlevel.resorttycoon.Constants;
import com.garlevel.shortestpathalgo.Node;
import com.garlevel.util.Util;

import java.util.Vector;

/**
 * Spots where customers wait for the elevator, a row of six beside the lift node of each floor.
 * Spots 0-1 lie on one side, 2-3 in the middle and 4-5 on the other side.
 */
public class ElevatorWatingCustomer {

	private static final int SPOTS_PER_FLOOR = 6;
	private static final int SPOT_GAP = 30;

	private static ElevatorWatingCustomer instance;

	private Vector[] floorSpots = new Vector[3];

	public static ElevatorWatingCustomer getInstance() {
		if (instance == null)
			instance = new ElevatorWatingCustomer();
		return instance;
	}

	/**
	 * Builds the spots from the lift nodes of the current graph; a layout without them gets none.
	 */
	public void load() {
		floorSpots = new Vector[3];
		int gap = Util.getScaleValue(SPOT_GAP, Constants.master_X_Scale);
		int[] liftNodes = { GameConstantPosition.LIFT_LOWEST_NODE, GameConstantPosition.LIFT_UPPER_NODE };
		for (int i = 0; i < liftNodes.length; i++) {
			Node node = HotelGraph.getPrimaryPath().getNodeWithID(liftNodes[i]);
			if (node == null)
				continue;
			Vector spots = new Vector();
			for (int j = 0; j < SPOTS_PER_FLOOR; j++)
				spots.addElement(new XYPosition(j, node.getX() + (2 * j - SPOTS_PER_FLOOR + 1) * gap / 2, node.getY(), 1));
			floorSpots[node.getFloorID()] = spots;
		}
	}

	/**
	 * Frees every spot.
	 */
	public void unload() {
		for (int i = 0; i < floorSpots.length; i++) {
			if (floorSpots[i] == null)
				continue;
			for (int j = 0; j < floorSpots[i].size(); j++)
				((XYPosition) floorSpots[i].elementAt(j)).setOccupy(false);
		}
	}

	/**
	 * The first free spot of the floor, or null when all are taken.
	 */
	public XYPosition getAvilablePosition(int floorId) {
		if (floorSpots[floorId] == null)
			return null;
		for (int i = 0; i < floorSpots[floorId].size(); i++) {
			XYPosition position = (XYPosition) floorSpots[floorId].elementAt(i);
			if (!position.isOccupy())
				return position;
		}
		return null;
	}
}
