/*
 * Implemented by objects that write themselves to bytes, read themselves back from a stream and
 * report an ID.
 */
package com.garlevel.util;

import java.io.ByteArrayInputStream;

public interface ExtraSerlizable {
	public byte[] serializeInfo() throws Exception;

	public ByteArrayInputStream deserializeInfo(ByteArrayInputStream byteArrayInputStream) throws Exception;

	public int getID();
}
