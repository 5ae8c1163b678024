package com.garlevel.gtantra;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Word-wraps a text to a pixel width in a GFont's current style and hands out the lines. Lines
 * break at spaces, or inside a word longer than the width, and always at '\n'.
 */
public class LineEnumeration implements Enumeration<String> {

	private GFont font;
	private String text;
	private int[] starts;
	private int next;

	public LineEnumeration(GFont font, String text, int width) {
		this.font = font;
		this.text = text;
		starts = wrapText(text, width);
	}

	/**
	 * Start offsets of the wrapped lines; the array length is the number of lines.
	 */
	public int[] wrapText(String text, int width) {
		Vector v = new Vector();
		int start = 0, n = text.length();
		while (start < n) {
			v.addElement(Integer.valueOf(start));
			int end = start, space = -1;
			while (end < n && text.charAt(end) != '\n') {
				if (text.charAt(end) == ' ') {
					space = end;
				}
				if (end > start && font.getStringWidth(text.substring(start, end + 1)) > width) {
					if (space > start) {
						end = space;
					}
					break;
				}
				end++;
			}
			start = end < n && (text.charAt(end) == ' ' || text.charAt(end) == '\n') ? end + 1 : end;
		}
		int[] r = new int[v.size()];
		for (int i = 0; i < r.length; i++) {
			r[i] = ((Integer) v.elementAt(i)).intValue();
		}
		return r;
	}

	public boolean hasMoreElements() {
		return next < starts.length;
	}

	public String nextElement() {
		int end = next + 1 < starts.length ? starts[next + 1] : text.length();
		return text.substring(starts[next++], end).trim();
	}
}
