package com.garlevel.algoritham;

/**
 * Something painted in order of its Y position.
 */
public interface YPositionar {
	public int getObjectPositionY();

	public int getObjectTileID();
}
