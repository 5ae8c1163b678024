/*
 * A weighted link from node1 to node2, created by Node. Its dist is the approximate distance that
 * Graphs adds up along a path. Its byte form is split in two: serialize carries only the distance,
 * and serializeInfo carries both endpoint nodes.
 */
package com.garlevel.shortestpathalgo;

import com.garlevel.miniframework.Util;
import com.garlevel.resorttycoon.utility.DinerSerialize;
import com.garlevel.util.ExtraSerlizable;
import com.garlevel.animlib.util.Serilizable;
import com.garlevel.util.Serilize;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class Edge implements Serilizable, ExtraSerlizable{

	private int dist;
	private Node node1;
	private Node node2;

	public int getClassCode() {
		return 1;
	}

	public int getID() {
		return 1;
	}

	public int getDist() {
		return dist;
	}

	public void setDist(int dist) {
		this.dist = dist;
	}

	public Node getNode1() {
		return node1;
	}

	public void setNode1(Node node1) {
		this.node1 = node1;
	}

	public Node getNode2() {
		return node2;
	}

	public void setNode2(Node node2) {
		this.node2 = node2;
	}

	/**
	 * Reads the 4-byte distance written by serialize and returns the same stream so the caller can
	 * continue reading after it.
	 */
	@Override
	public ByteArrayInputStream deserialize(ByteArrayInputStream byteArrayInputStream) throws Exception {
		dist = Util.readInt(byteArrayInputStream, 4);
		return byteArrayInputStream;
	}

	/**
	 * Reads node1 and then node2, the order serializeInfo writes them. A failure is printed, and
	 * any field not yet read keeps its old value.
	 */
	@Override
	public ByteArrayInputStream deserializeInfo(ByteArrayInputStream byteArrayInputStream) {
		try {
			node1 = (Node)Serilize.deserialize(byteArrayInputStream, DinerSerialize.getInstance());
			node2 = (Node)Serilize.deserialize(byteArrayInputStream, DinerSerialize.getInstance());
		
		} catch (Exception e) {
			e.printStackTrace();
		}		return byteArrayInputStream;
	}

	@Override
	public byte[] serialize() {
		ByteArrayOutputStream dos = new ByteArrayOutputStream();
		try {
			Util.writeInt(dos, dist, 4);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dos.toByteArray();
	}

	/**
	 * Both endpoints must be set, because node1.serialize() is called directly. Each node's bytes
	 * are written as a byte array, node1 first.
	 */
	@Override
	public byte[] serializeInfo() {
		ByteArrayOutputStream dos = new ByteArrayOutputStream();
		try {
			Util.writeByteArray(dos, node1.serialize());
			Util.writeByteArray(dos, node2.serialize());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dos.toByteArray();

	}
	
	
	

}
