/*
 * Wraps a message into lines for a box of fixed width and lets the user scroll them by dragging or
 * by tapping arrow strips. The constructor and setHeight decide whether the lines fit. When they
 * don't, an arrow's height plus padding is reserved at the top and bottom, and the text area
 * shrinks by that much. paint records where the box was drawn, and the pointer methods hit-test
 * against that position, so touches only work after a paint. scrolledY is a vertical offset kept
 * between -maxScrolledY and 0.
 */
package com.garlevel.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.gtantra.LineEnumeration;

public class ScrollableBox {

	private static final int ARROW_PADDING = 2;

	private GFont font;
	public String[] text;

	private int origionalHeight;
	private int actualHeight;

	private boolean isScrollable;

	/**
	 * Offset applied to the text: 0 shows the first line and -maxScrolledY shows the last.
	 */
	private int scrolledY;
	private int maxScrolledY;

	private Bitmap downArrow;
	private int lastY;

	private int startY;
	private int height;
	private int width;

	private int paintY;
	private int paintX;
	private int anchor;

	public ScrollableBox(String message, GFont font, int width, int height, Bitmap downArrow, int anchor) {

		this.font = font;
		LineEnumeration lineEnumeration = new LineEnumeration(font, message, width);
		text = java.util.Collections.list(lineEnumeration).toArray(new String[0]);

		origionalHeight = height;
		actualHeight = text.length * font.getFontHeight();
		
		this.anchor=anchor;

		if(origionalHeight < actualHeight) {
			isScrollable = true;

			startY = ARROW_PADDING + downArrow.getHeight();
			// Example: a height of 100 with a 10-pixel arrow leaves 100 - (20 + 4) = 76 pixels of
			// text, starting 12 pixels down.
			height -= ((downArrow.getHeight() << 1) + 2*ARROW_PADDING);
		}

		this.width = width;
		this.height = height;
		this.downArrow = downArrow;

		// When the text fits, this is zero or negative, and the clamps then hold scrolledY at 0.
		maxScrolledY = actualHeight - height;
		if (isScrollable) {
			// Reduces the anchor to a single flag; the checks run in order, so bit 16 wins over
			// bit 2, and bit 2 wins over bit 1.
			if ((anchor & 1) != 0)
				anchor = 1;
			if ((this.anchor & 2) != 0)
				anchor = 2;
			if ((this.anchor & 16) != 0)
				anchor = 16;
			this.anchor = anchor;
		}

	}

	public int getActualHeight() {
		return actualHeight;
	}

	public int getOrigionalHeight() {
		return origionalHeight;
	}

	public int getWidth() {
		return width;
	}

	public boolean isIsScrollable() {
		return isScrollable;
	}

	public void paint(Canvas canvas, int x, int y,Paint paint) {
		paintX = x;
		paintY = y;

		Rect clipBounds = canvas.getClipBounds();
		int cx = clipBounds.left;
		int cy = clipBounds.top;
		int cw = clipBounds.width();
		int ch = clipBounds.height();

		if(isScrollable) {
			// The top arrow is drawn only once the text has scrolled away from its start; the
			// bottom arrow only while more text remains below.
			if(scrolledY < 0) {
				GraphicsUtil.drawRegion(canvas, downArrow, x + ((width  - downArrow.getWidth()) >> 1),
						y , 2, 0,paint);
			}
			if (scrolledY > -maxScrolledY) {
				 GraphicsUtil.drawBitmap(canvas, downArrow, x + ((width - downArrow.getWidth()) >> 1), y + (origionalHeight - downArrow.getHeight()),
						 0,paint);
			}
		}

		canvas.save();
		// Clips to the text band so that lines shifted by scrolledY don't draw over the arrows.
		canvas.clipRect(x,startY + y,x + width,startY + y+height);
		canvas.translate(0, scrolledY);
		font.drawPage(canvas, text, x,y + startY, width, height, anchor,paint);
		canvas.translate(0, -scrolledY);
		canvas.restore();
	}

	public void pointerDragged(int x, int y) {
		if(isScrollable) {
			// lastY is updated even when the drag is outside the box, so re-entering the box
			// doesn't make the text jump.
			int diff = y - lastY;
			lastY = y;
			if(Util.isInRect(paintX, paintY, width, origionalHeight, x, y)) {
				scrolledY += diff;

				if(scrolledY < -maxScrolledY) {
					scrolledY = -maxScrolledY;
				} else if (scrolledY > 0) {
					scrolledY = 0;
				}
			}
		}
	}

	public void pointerPressed(int x, int y) {
		if(isScrollable) {
			lastY = y;
			if(Util.isInRect(paintX, paintY, width, downArrow.getHeight(), x, y)) {
				if(scrolledY < 0) {
					// Each arrow tap moves the text by the height of 'a', clamped so the offset
					// stays within range.
					scrolledY = Math.min(0, scrolledY + font.getCharHeight('a'));
				}
			}
			if(Util.isInRect(paintX, paintY + origionalHeight - downArrow.getHeight(), width, downArrow.getHeight(), x, y)) {
				if (scrolledY > -maxScrolledY) {
					scrolledY = Math.max(-maxScrolledY, scrolledY - font.getCharHeight('a'));
				}
			}
		}
	}

	/**
	 * Recomputes the layout for a new height; scrolledY is kept within the new range.
	 */
	public void setHeight(int i) {
		origionalHeight = i;
		if(origionalHeight < actualHeight) {
			isScrollable = true;

			startY = ARROW_PADDING + downArrow.getHeight();
			i -= ((downArrow.getHeight() << 1) + 2*ARROW_PADDING);
		}else {
			isScrollable = false;
			startY = 0;
		}
		this.height = i;

		maxScrolledY = actualHeight - height;
		// If the text now fits, maxScrolledY is at most 0: for example, -20 gives max(20, s),
		// which is at least 20, and min(0, that) is 0, so scrolling resets.
		scrolledY = Math.min(0, Math.max(-maxScrolledY, scrolledY));

	}



}
