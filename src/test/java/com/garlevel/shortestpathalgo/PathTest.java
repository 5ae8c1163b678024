/*
 * Builds the hotel graph and asks Graphs for the shortest path from the reception node to room 1.
 * The path must start and end at those exact node objects, and its distance must match a separate
 * computation. shortestDistance relaxes every outgoing edge of each reached node, Bellman-Ford
 * style, until a full pass changes nothing.
 */
package com.garlevel.shortestpathalgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.garlevel.resorttycoon.utility.GameConstantPosition;
import com.garlevel.resorttycoon.utility.HotelGraph;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PathTest {

	@Test
	public void receptionToRoomTakesTheShortestRoute() {
		HotelGraph.createGraph(0, -1);
		Graphs graph = HotelGraph.getPrimaryPath();
		Node from = graph.getNodeWithID(GameConstantPosition.CUSTOMER_RECEPTION_COUNTER_NODE);
		Node to = graph.getNodeWithID(GameConstantPosition.ROOM_NO_1_NODE);

		Path path = graph.getShortestPath(from, to);

		assertSame(from, path.getNodes().firstElement());
		assertSame(to, path.getNodes().lastElement());
		assertEquals(shortestDistance(from, to), path.getDistance());
	}

	/** Relaxes the same edges until nothing changes, as a check made apart from Graphs. */
	private static int shortestDistance(Node from, Node to) {
		Map<Node, Integer> dist = new HashMap<Node, Integer>();
		dist.put(from, 0);
		boolean changed = true;
		while (changed) {
			changed = false;
			// Iterates over a copy of the keys, because putting a newly reached node while
			// iterating the live key set would throw ConcurrentModificationException.
			for (Node node : new ArrayList<Node>(dist.keySet()))
				for (Object e : node.getEdges()) {
					Edge edge = (Edge) e;
					int d = dist.get(node) + edge.getDist();
					// A node is set when first reached or when a shorter way is found. For
					// example, if B holds 50 and A holds 10 with an edge of 30 to B, B drops to 40
					// and another pass runs.
					if (!dist.containsKey(edge.getNode2()) || d < dist.get(edge.getNode2())) {
						dist.put(edge.getNode2(), d);
						changed = true;
					}
				}
		}
		// If to was never reached, get returns null and unboxing it to int throws
		// NullPointerException.
		return dist.get(to);
	}
}
