package com.garlevel.algoritham;

import java.util.Vector;

/**
 * Keeps paint lists sorted by Y, so nearer objects paint over farther ones.
 */
public class InsertionSort {

	private static InsertionSort instance;

	public static InsertionSort getInstance() {
		if (instance == null)
			instance = new InsertionSort();
		return instance;
	}

	/**
	 * Inserts after every element whose Y is not greater, so equal Ys keep their adding order.
	 */
	public void insertTosortedPosition(YPositionar element, Vector sorted) {
		int index = sorted.size();
		while (index > 0 && ((YPositionar) sorted.elementAt(index - 1)).getObjectPositionY() > element.getObjectPositionY())
			index--;
		sorted.insertElementAt(element, index);
	}
}
