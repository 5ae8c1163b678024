package com.garlevel.miniframework.layout;

import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Layout;

/**
 * Stacks the children vertically or horizontally with a gap of padding pixels; align places
 * them across: 0 start, 1 centre, 2 end. Children that skip the parent's wrap take no room.
 */
public class LinearLayout extends Layout {
	private final boolean vertical;
	private final int align;
	private int padding;

	public LinearLayout(boolean vertical, int padding, int align) {
		this.vertical = vertical;
		this.padding = padding;
		this.align = align;
	}

	public void setPadding(int padding) {
		this.padding = padding;
	}

	@Override
	protected int[] arrange(Container c, int innerX, int innerY, int innerW, int innerH) {
		int pos = 0, cross = 0;
		for (int i = 0; i < c.getSize(); i++) {
			Control ch = c.getChild(i);
			boolean skip = ch.isSkipParentWrapSizeCalc();
			int main = vertical ? ch.getHeight() : ch.getWidth();
			int other = vertical ? ch.getWidth() : ch.getHeight();
			int free = (vertical ? innerW : innerH) - other;
			int across = align == 1 ? free / 2 : align == 2 ? free : 0;
			if (vertical) {
				ch.setX(innerX + across);
				ch.setY(innerY + pos);
			} else {
				ch.setX(innerX + pos);
				ch.setY(innerY + across);
			}
			if (!skip) {
				pos += main + padding;
				cross = Math.max(cross, other);
			}
		}
		pos = Math.max(0, pos - padding);
		return vertical ? new int[] { cross, pos } : new int[] { pos, cross };
	}
}
