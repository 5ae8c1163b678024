/*
 * Builds two nodes joined both ways and serializes the vector. It appends one marker byte and
 * reads the graph back, checking node 2's id, position and single edge.
 */
package com.garlevel.util;

import static org.junit.Assert.assertEquals;

import com.garlevel.resorttycoon.utility.DinerSerialize;
import com.garlevel.shortestpathalgo.Edge;
import com.garlevel.shortestpathalgo.Node;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Vector;

import org.junit.Test;

public class SerilizeTest {

	@Test
	public void nodeGraphIsReadBackAsWritten() throws Exception {
		Node a = new Node(1, 0, 0, 1);
		Node b = new Node(2, 30, 40, 2);
		a.addTwoWayConnectedNode(b);
		Vector<Node> graph = new Vector<Node>();
		graph.addElement(a);
		graph.addElement(b);

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Serilize.serialize(graph, out);
		// The marker byte written after the graph lets the last assert prove that deserialize
		// stops at the graph's end.
		out.write(7);
		ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
		Vector read = (Vector) Serilize.deserialize(in, DinerSerialize.getInstance());

		assertEquals(2, read.size());
		Node readB = (Node) read.elementAt(1);
		assertEquals(2, readB.getNodeId());
		assertEquals(30, readB.getX());
		assertEquals(40, readB.getY());
		// One edge: B's side of the two-way link to A.
		assertEquals(1, readB.getEdges().size());
		// The expected length is whatever Node.approx_distance gives for dx 30, dy 40, so the test
		// tracks that function rather than a fixed number.
		assertEquals(Node.approx_distance(30, 40), ((Edge) readB.getEdges().elementAt(0)).getDist());
		assertEquals(7, in.read());
	}
}
