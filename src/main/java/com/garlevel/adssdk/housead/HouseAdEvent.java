package com.garlevel.adssdk.housead;

import com.garlevel.adssdk.Rectangle;

/**
 * A tappable area of the house ad: where it is, the colour it is drawn in (ARGB) and its click
 * target.
 */
public class HouseAdEvent {
	private String event;
	private Rectangle rect;
	private int color;

	public String getEvent() {
		return event;
	}

	public void setEvent(String event) {
		this.event = event;
	}

	public Rectangle getRect() {
		return rect;
	}

	public void setRect(Rectangle rect) {
		this.rect = rect;
	}

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}
}
