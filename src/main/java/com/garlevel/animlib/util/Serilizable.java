/*
 * Declares the contract for objects that write themselves to a byte array, read themselves back
 * from a stream, and report a class code.
 */
package com.garlevel.animlib.util;

import java.io.ByteArrayInputStream;

public interface Serilizable {
	ByteArrayInputStream deserialize(ByteArrayInputStream inputStream) throws Exception;

	byte[] serialize() throws Exception;

	public int getClassCode();
}
