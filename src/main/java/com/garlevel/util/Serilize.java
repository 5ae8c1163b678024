package com.garlevel.util;

import com.garlevel.animlib.util.Serilizable;
import com.garlevel.resorttycoon.utility.DinerSerialize;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

/**
 * Writes a Vector or Serilizable object in line with the fields around it, so a read takes back
 * exactly what was written. An object is its class code followed by its own bytes; on reading,
 * the factory makes an empty object for the code and the object reads itself. ExtraSerlizable
 * info is not written: an Edge's info holds its nodes, whose edges hold the Edge again.
 */
public class Serilize {

	private static final int NULL = 0;
	private static final int VECTOR = 1;
	private static final int OBJECT = 2;

	public static void serialize(Object value, ByteArrayOutputStream out) throws Exception {
		DataOutputStream dos = new DataOutputStream(out);
		if (value instanceof Vector) {
			Vector vector = (Vector) value;
			dos.writeByte(VECTOR);
			dos.writeInt(vector.size());
			for (int i = 0; i < vector.size(); i++)
				serialize(vector.elementAt(i), out);
		} else if (value != null) {
			Serilizable object = (Serilizable) value;
			byte[] bytes = object.serialize();
			dos.writeByte(OBJECT);
			dos.writeInt(object.getClassCode());
			dos.write(bytes);
		} else {
			dos.writeByte(NULL);
		}
	}

	public static Object deserialize(ByteArrayInputStream in, DinerSerialize factory) throws Exception {
		DataInputStream dis = new DataInputStream(in);
		int kind = dis.readByte();
		if (kind == VECTOR) {
			int size = dis.readInt();
			Vector vector = new Vector(size);
			for (int i = 0; i < size; i++)
				vector.addElement(deserialize(in, factory));
			return vector;
		} else if (kind == OBJECT) {
			Serilizable object = factory.createObject(dis.readInt());
			object.deserialize(in);
			return object;
		}
		return null;
	}
}
