package com.garlevel.shortestpathalgo;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class PathTest {

	@Test
	public void shortestRouteIsTheNearerOfTwoWays() {
		Node a = new Node(1, 0, 0, 1);
		Node near = new Node(2, 100, 0, 1);
		Node far = new Node(3, 100, 300, 1);
		Node d = new Node(4, 200, 0, 1);
		a.addTwoWayConnectedNode(far);
		far.addTwoWayConnectedNode(d);
		a.addTwoWayConnectedNode(near);
		near.addTwoWayConnectedNode(d);
		Graphs graph = new Graphs();
		graph.addNode(a);
		graph.addNode(near);
		graph.addNode(far);
		graph.addNode(d);

		Path path = graph.getShortestPath(a, d);
		assertEquals(Arrays.asList(a, near, d), path.getNodes());
		assertEquals(2 * Node.approx_distance(100, 0), path.getDistance());
	}
}
