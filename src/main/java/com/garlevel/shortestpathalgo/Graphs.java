package com.garlevel.shortestpathalgo;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.resorttycoon.Constants;

import java.util.Vector;

/*
 * Class Graphs models the entire set of vertices and edges in the graph. All
 * the information relating to a graph is maintained here.
 */

public class Graphs {
	// A vector of pointers to all the nodes in the graph
	private Vector	nodes	= new Vector<Node>();

	// Paths found by the last search
	Vector			availablePaths;
	Path			path;

	public Graphs() {
		availablePaths = new Vector();
		path = new Path();
	}

	public void addNodeRunTime(Node node) {
	}

	public void addNode(Node node) {
		nodes.addElement(node);
	}

	/*
	 * findPath() This method has to be called to find all possible paths
	 * between two nodes. Arg1 -- Source node Arg2 -- Destination Node Returns
	 * the vector of Path.
	 */
	public Vector findPath(Node srcNode, Node destNode) {
		// Remove all previously generated paths
		availablePaths.removeAllElements();

		// Prepare for finding a new path.
		path.getNodes().removeAllElements();
		path.setDistance(0);
		path.addNode(srcNode, 0);
		// The returned vector is this instance's availablePaths and is cleared by the next call,
		// so callers must copy it to keep it.
		findPath(srcNode, destNode, availablePaths, path);
		return availablePaths;
	}

	/*
	 * findPath() For internal use.
	 */
	public void findPath(Node srcNode, Node destNode, Vector PathV, Path path) {

		// Walk through the adjacency list of srcNode to find the destNode.
		// Do this recursively for all nodes.
		for (int i = 0; i < srcNode.getEdges().size(); i++) {
			Edge srcEdge = ((Edge) srcNode.getEdges().elementAt(i));
			// Got it ?
			if (srcEdge.getNode1().equals(destNode)) {
				// Add the node to the path. Add the path to path vector.
				Path newPath = makeClone(path);
				// Every route to destNode is recorded, not just the first, so getShortestPath can
				// compare distances.
				newPath.addNode(srcEdge.getNode1(), srcEdge.getDist());
				PathV.addElement(newPath);
			}
			// Did not get dest Node ?
			// Just search recursively through adjacency list of each node of
			// srcEdges
			else if (!path.getNodes().contains(srcEdge.getNode1())) {
				Path newPath = makeClone(path);
				newPath.addNode(srcEdge.getNode1(), srcEdge.getDist());
				findPath(srcEdge.getNode1(), destNode, PathV, newPath);
			}

			// Got it ?
			if (srcEdge.getNode2().equals(destNode)) {
				// Add the node to the path. Add the path to path vector.
				Path newPath = makeClone(path);
				newPath.addNode(srcEdge.getNode2(), srcEdge.getDist());
				PathV.addElement(newPath);
			}
			// Did not get dest Node ?
			// Just search recursively through adjacency list of each node of
			// srcEdges
			else if (!path.getNodes().contains(srcEdge.getNode2())) {
				Path newPath = makeClone(path);
				newPath.addNode(srcEdge.getNode2(), srcEdge.getDist());
				findPath(srcEdge.getNode2(), destNode, PathV, newPath);
			}

		}

	}

	public Node getNodeAt(int index) {
		Node node = null;

		// Out-of-range indexes return null rather than throwing.
		if (index < 0 || index >= nodes.size()) {
			System.out.println("iNVALID iNDEX");
		} else
			node = (Node) (nodes.elementAt(index));

		return node;
	}

	/**
	 * Returns the first node with the id, or null if none has it.
	 */
	public Node getNodeWithID(int id) {

		Node node = null;

		for (int i = 0; i < nodes.size(); i++) {
			node = (Node) nodes.elementAt(i);
			if (node.getNodeId() == id) {

				return node;
			}
		}

		return null;

	}

	public Vector getNodes() {
		return nodes;
	}

	/*
	 * getShortestPath() This method has to be called to find the shortest path
	 * between two nodes Arg1 -- Source node Arg2 -- Destination Node Returns
	 * the shortest path.
	 */
	public Path getShortestPath(Node srcNode, Node destNode) {
		Path shortestPath = null;

		// Same id at both ends gives a one-node path of distance 0 without searching.
		if (srcNode.getNodeId() == destNode.getNodeId()) {
			shortestPath = new Path();
			shortestPath.addNode(srcNode, 0);
			return shortestPath;
		}

		int tempDist = Integer.MAX_VALUE;
		int minIdx = 0;
		Vector availablePaths = findPath(srcNode, destNode);

		// No route returns null.
		if (availablePaths.size() == 0) {
			return shortestPath;
		}

		// Run through the vector
		for (int i = 0; i < availablePaths.size(); i++) {
			Path tempPath = (Path) availablePaths.elementAt(i);
			// Strict less-than keeps the earliest found path on ties.
			if (tempPath.getDistance() < tempDist) {
				tempDist = tempPath.getDistance();
				minIdx = i;
			}
		}

		if (availablePaths.size() == 0) {
			return shortestPath;
		} else {
			shortestPath = (Path) availablePaths.elementAt(minIdx);
			return shortestPath;
		}
	}

	/*
	 * makeClone() For internal use Takes a Path and returns a clone
	 */
	public Path makeClone(Path source) {
		Path clone = new Path();
		// Add all elements
		for (int i = 0; i < source.getNodes().size(); i++) {
			clone.getNodes().addElement(source.getNodes().elementAt(i));
		}
		clone.setDistance(source.getDistance());
		return clone;
	}

	public void paint(Canvas c, Paint p) {
		// Two-way links are stored on both nodes, so each is drawn twice.
		for (int i = 0; i < nodes.size(); i++) {
			Node node = (Node) nodes.elementAt(i);

			Vector edges = node.getEdges();

			for (int j = 0; j < edges.size(); j++) {
				Edge edge = (Edge) (edges.elementAt(j));
				GraphicsUtil.drawLine(edge.getNode1().getX(),
						edge.getNode1().getY(), edge.getNode2().getX(), edge
								.getNode2().getY(), c, p);

			}
		}

		p.setColor(0xFFFF0000);
		for (int i = 0; i < nodes.size(); i++) {
			Node node = (Node) nodes.elementAt(i);
			GraphicsUtil.fillRect(node.getX(), node.getY(), 2.0F, 2.0F, c, p);

			Constants.HUD_NUMBER_FONT
					.setColor(17);
			Constants.HUD_NUMBER_FONT.drawString(c, node.toString(), node
					.getX(), node.getY(), 0, p);

		}

	}

	public void resetNodes() {
		nodes.removeAllElements();
	}
}
