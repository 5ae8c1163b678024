package com.garlevel.miniframework;

/**
 * Receives the events of the controls of the ScrollableContainer it is set on.
 */
public interface EventManager {
	void event(Event e);
}
