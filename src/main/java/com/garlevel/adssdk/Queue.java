package com.garlevel.adssdk;

import java.util.LinkedList;

/**
 * A first-in first-out queue that is safe to share between threads.
 */
public class Queue<T> {
	private LinkedList<T> items = new LinkedList<T>();

	public synchronized void enqueue(T item) {
		items.addLast(item);
	}

	/**
	 * Returns null when the queue is empty.
	 */
	public synchronized T dequeue() {
		return items.poll();
	}

	public synchronized boolean isEmpty() {
		return items.isEmpty();
	}

	public synchronized void clear() {
		items.clear();
	}
}
