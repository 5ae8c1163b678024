/*
 * Groups child controls and lays them out in two passes. measure sizes each child within this
 * container's padded area and, on wrapping axes, takes the extent the placed children cover.
 * arrange then positions the children through the Layout or their own posX and posY, applies
 * anchors and recurses into child containers. Painting shifts children by the scroll offset inside
 * Control.paintTree's save and restore.
 */
package com.garlevel.miniframework;

import java.util.Vector;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A control holding an ordered list of children, placed by its Layout (or at their own
 * positions when it has none).
 */
public class Container extends Control {
	/**
	 * List order is paint order, so later children draw over earlier ones.
	 */
	protected final Vector<Control> children = new Vector<Control>();
	/**
	 * Inset on every side between the container's edge and its children.
	 */
	int pad;
	int scrollX, scrollY;

	public Container(int id) {
		super(id);
	}

	@Override
	public int getClassCode() {
		return 1005;
	}

	/**
	 * The container has nothing of its own to draw; its background comes from Control.paintTree
	 * and its children from paintChildren.
	 */
	@Override
	public void paint(Canvas g, Paint paint) {
	}

	public Control getChild(int index) {
		return children.elementAt(index);
	}

	public int getSize() {
		return children.size();
	}

	/** Replaces the child at index and returns the one it held. */
	public Control setChild(int index, Control c) {
		Control old = children.set(index, c);
		// The replaced control keeps this parent if it still sits at another index.
		if (!children.contains(old)) {
			old.parent = null;
		}
		c.parent = this;
		return old;
	}

	public int getChildrenIndex(Control child) {
		return children.indexOf(child);
	}

	public void addChildren(Control c) {
		// The control is not taken out of any earlier container, which would still list it.
		c.parent = this;
		children.addElement(c);
	}

	public void removeAll() {
		// Parent links are cleared before the list is emptied, so no removed child still points
		// here.
		for (int i = 0; i < children.size(); i++) {
			children.elementAt(i).parent = null;
		}
		children.removeAllElements();
	}

	public void setLayout(Layout layout) {
		this.layout = layout;
	}

	/** 0 = plain colour background. */
	public void setBgType(int type) {
		// Only 0 has an effect; other values change nothing.
		if (type == 0) {
			bgImage = null;
			ninePatchBox = null;
		}
	}

	public void setSizeRelationX(int relation) {
	}

	public void setSizeRelationY(int relation) {
	}

	@Override
	public void setGrayScale(boolean isgreyScale) {
		// Greyscale passes down the whole subtree.
		super.setGrayScale(isgreyScale);
		for (int i = 0; i < children.size(); i++) {
			children.elementAt(i).setGrayScale(isgreyScale);
		}
	}

	@Override
	public int getPreferredWidth() {
		return width;
	}

	@Override
	public int getPreferredHeight() {
		return height;
	}

	@Override
	void measure(int availableW, int availableH) {
		// Fixed and weighted axes are set before the children are measured; wrap axes (-1) wait
		// until the children's extent is known.
		int w = sizeFor(true, availableW);
		int h = sizeFor(false, availableH);
		if (w >= 0) {
			width = w;
		}
		if (h >= 0) {
			height = h;
		}
		// Children get the fixed size, or the whole available size on a wrap axis, less the
		// padding on both sides.
		int innerW = (w >= 0 ? w : availableW) - 2 * pad;
		int innerH = (h >= 0 ? h : availableH) - 2 * pad;
		for (int i = 0; i < children.size(); i++) {
			children.elementAt(i).measure(innerW, innerH);
		}
		// Placing with a zero inner size only gathers the extent the children cover; arrange
		// places them again with the real content size.
		int[] used = place(0, 0);
		// With pad 5, wrap on both axes and children covering 80 by 30, the container becomes 90
		// plus additionalWidth wide and 40 high.
		width = (w >= 0 ? w : used[0] + 2 * pad) + additionalWidth;
		height = h >= 0 ? h : used[1] + 2 * pad;
	}

	private int[] place(int innerW, int innerH) {
		if (layout != null) {
			return layout.arrange(this, pad, pad, innerW, innerH);
		}
		int[] used = new int[2];
		for (int i = 0; i < children.size(); i++) {
			Control c = children.elementAt(i);
			c.x = pad + c.posX;
			c.y = pad + c.posY;
			// A child flagged this way is still placed but does not widen a wrapping parent.
			if (!c.skipParentWrapSizeCalc) {
				used[0] = Math.max(used[0], c.posX + c.width);
				used[1] = Math.max(used[1], c.posY + c.height);
			}
		}
		return used;
	}

	/** Positions the children (sizes already measured), then anchors, then the subtrees. */
	void arrange() {
		// measure must run first, because the content size is this container's measured size less
		// the padding.
		place(width - 2 * pad, height - 2 * pad);
		for (int pass = 0; pass < 2; pass++) {
			for (int i = 0; i < children.size(); i++) {
				Util.anchor(children.elementAt(i), this);
			}
		}
		// Child containers are arranged only after their own position and anchoring are settled
		// here.
		for (int i = 0; i < children.size(); i++) {
			if (children.elementAt(i) instanceof Container) {
				((Container) children.elementAt(i)).arrange();
			}
		}
	}

	@Override
	void paintChildren(Canvas g, Paint paint) {
		// Every child shifts by the negative scroll offset, and the restore in paintTree undoes
		// the shift.
		g.translate(-scrollX, -scrollY);
		for (int i = 0; i < children.size(); i++) {
			children.elementAt(i).paintTree(g, paint);
		}
	}
}
