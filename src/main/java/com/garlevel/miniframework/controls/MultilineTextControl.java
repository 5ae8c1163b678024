/*
 * Breaks the text into lines, first at each newline and then at spaces whenever the next word
 * would pass the width. The same line list is used to report the preferred height and to paint the
 * block aligned inside the control.
 */
package com.garlevel.miniframework.controls;

import java.util.Vector;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Text wrapped at word boundaries to the control's width.
 */
public class MultilineTextControl extends TextControl {
	/**
	 * Pixels kept free under the text: they are added to the preferred height and taken out of the
	 * room used for vertical alignment.
	 */
	private int bottomInBound;

	public MultilineTextControl(int id) {
		super(id);
	}

	@Override
	public int getClassCode() {
		return 1001;
	}

	public void setBottomInBound(int px) {
		bottomInBound = px;
	}

	/** Horizontal and vertical alignment of the block. */
	public void setPoistion(int xAllign, int yAllign) {
		this.xAllign = xAllign;
		this.yAllign = yAllign;
	}

	/**
	 * A word is never split, so a single word wider than w stays alone on its own line; every
	 * paragraph adds at least one line, so an empty text gives one empty line.
	 */
	private Vector<String> lines(int w) {
		Vector<String> lines = new Vector<String>();
		String[] paragraphs = text.split("\n");
		for (int p = 0; p < paragraphs.length; p++) {
			String line = "";
			String[] words = paragraphs[p].split(" ");
			for (int i = 0; i < words.length; i++) {
				String next = line.length() == 0 ? words[i] : line + " " + words[i];
				if (line.length() > 0 && textWidth(next) > w) {
					lines.addElement(line);
					line = words[i];
				} else {
					line = next;
				}
			}
			lines.addElement(line);
		}
		return lines;
	}

	@Override
	public int getPreferredHeight() {
		// Before layout has set a width, the text is wrapped at the preferred width instead.
		int w = width > 0 ? width : getPreferredWidth();
		return Math.max(lines(w).size() * fontHeight() + bottomInBound, bgImage == null ? 0 : bgImage.getHeight());
	}

	@Override
	public void paint(Canvas g, Paint paint) {
		Vector<String> lines = lines(width);
		int lineHeight = fontHeight();
		// For example, height 100, bottomInBound 10 and three 20-pixel lines leave 30 spare
		// pixels, so a centred block starts at 15.
		int top = align(yAllign, height - bottomInBound - lines.size() * lineHeight);
		for (int i = 0; i < lines.size(); i++) {
			String s = lines.elementAt(i);
			drawText(g, s, align(xAllign, width - textWidth(s)), top + i * lineHeight, paint);
		}
	}
}
