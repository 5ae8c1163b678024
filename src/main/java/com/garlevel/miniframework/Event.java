package com.garlevel.miniframework;

/**
 * One event of a control: 0 action (after the control's end animation, if it has one),
 * 2 toggle changed, 4 released on the control, 5 start animation over, 6 end animation over.
 */
public class Event {
	private final int eventId;
	private final Control source;

	public Event(int eventId, Control source, Object data) {
		this.eventId = eventId;
		this.source = source;
	}

	public int getEventId() {
		return eventId;
	}

	public Control getSource() {
		return source;
	}
}
