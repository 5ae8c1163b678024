/*
 * A graph vertex with an id, a position and a list of outgoing Edge objects, which Graphs walks
 * when it searches for paths. Connecting two nodes sets the edge weight from their coordinate
 * difference, using a fast integer approximation of Euclidean length. The byte form holds the id,
 * the position and the edge list; floor and occupancy are not part of it.
 */
package com.garlevel.shortestpathalgo;

import com.garlevel.miniframework.Util;
import com.garlevel.resorttycoon.utility.DinerSerialize;
import com.garlevel.util.ExtraSerlizable;
import com.garlevel.animlib.util.Serilizable;
import com.garlevel.util.Serilize;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Vector;

public class Node implements Serilizable, ExtraSerlizable{
	
	private int id;
	private int x;
	private int y;
	private boolean isOccupy;
	private int floorID;

	public int getFloorID() {
		return floorID;
	}

	public void setFloorID(int floorID) {
		this.floorID = floorID;
	}

	public boolean isOccupy() {
		return isOccupy;
	}

	public void setOccupy(boolean isOccupy) {
		this.isOccupy = isOccupy;
	}

	private Vector edges;

	/*
	 * Default Constructor
	 */
	public Node() {
		edges = new Vector();
		floorID = 0;
		isOccupy = false;
	}

	public Node(int id,int x,int y, int floor) {
		edges = new Vector();
		this.id = id;
		this.x = x;
		this.y = y;
		setFloorID(floor);
	}
	
	/**
	 * Approximates sqrt(dx*dx+dy*dy) without multiplying or taking roots. After taking absolute
	 * values, the shifts compute (246*max + 102*min) / 256. For dx=3, dy=4: 246*4 + 102*3 = 1290,
	 * and 1290 >> 8 = 5. Inputs must stay small enough that max << 8 fits in an int.
	 */
	public static int approx_distance(int dx, int dy) {
        int min, max, approx;
        if (dx < 0)
            dx = -dx;
        if (dy < 0)
            dy = -dy;
        if (dx < dy) {
            min = dx;
            max = dy;
        } else {
            min = dy;
            max = dx;
        }
        approx = (max << 8) + (max << 3) - (max << 4) - (max << 1)
                + (min << 7) - (min << 5) + (min << 3) - (min << 1);
        return (approx >> 8);
    }
	
	/**
	 * One-way link: only this node's list gets the edge, so a search that follows edge lists can
	 * reach node from here but cannot come back this way.
	 */
	public void addConnectedNode(Node node) {
		Edge edge = new Edge();
		edge.setNode1(this);
		edge.setNode2(node);
		
		edge.setDist(approx_distance((getX()-node.getX()), (getY()- node.getY())));
		edges.addElement(edge);

	}
	
	/**
	 * Adds matching edges with the same distance to both nodes' lists, each edge having its owning
	 * node as node1.
	 */
	public void addTwoWayConnectedNode(Node node) {
		Edge edge = new Edge();
		edge.setNode1(this);
		edge.setNode2(node);
		int dist = approx_distance((getX()- node.getX()), (getY()- node.getY()));

		edge.setDist(dist);
		edges.addElement(edge);

		Edge edgePrev = new Edge();
		edgePrev.setNode1(node);
		edgePrev.setNode2(this);
		edgePrev.setDist(dist);
		node.getEdges().addElement(edgePrev);

	}


	public int getNodeId() {
		return id;
	}


	public Vector getEdges() {
		return edges;
	}

	/**
	 * Reads the id as 2 bytes and x and y as 4 bytes each, the same widths serialize writes, then
	 * the edge list. Floor and occupancy keep whatever values the node already had.
	 */
	@Override
	public ByteArrayInputStream deserialize(ByteArrayInputStream byteArrayInputStream) throws Exception {
		id = Util.readInt(byteArrayInputStream, 2);
		x = Util.readInt(byteArrayInputStream, 4);
		y = Util.readInt(byteArrayInputStream, 4);
		edges = (Vector)Serilize.deserialize(byteArrayInputStream, DinerSerialize.getInstance());
		return byteArrayInputStream;
	}

	/**
	 * Reads nothing, which matches serializeInfo writing an empty array.
	 */
	@Override
	public ByteArrayInputStream deserializeInfo(ByteArrayInputStream byteArrayInputStream) {
		
		return byteArrayInputStream;
	}

	@Override
	public byte[] serialize() {
		ByteArrayOutputStream dos = new ByteArrayOutputStream();
		try {
			Util.writeInt(dos, id, 2);
			Util.writeInt(dos, x, 4);
			Util.writeInt(dos, y, 4);
			Serilize.serialize(edges, dos);
		} catch (Exception e) {
		}
		return dos.toByteArray();
	}

	@Override
	public byte[] serializeInfo() {
		ByteArrayOutputStream dos = new ByteArrayOutputStream();
		return dos.toByteArray();
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}
	
	public String toString() {
		return ("N: " + getNodeId());
	}

	@Override
	public int getClassCode() {
		return 0;
	}

	@Override
	public int getID() {
		return 0;
	}

}
