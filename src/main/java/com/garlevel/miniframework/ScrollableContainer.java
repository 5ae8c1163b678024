package com.garlevel.miniframework;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.miniframework.controls.ToggleIconControl;

/**
 * A container whose content scrolls when it is larger than the container. The root of every
 * loaded menu is one: it is painted with paintUI, takes the raw pointer input in screen
 * coordinates and owns the EventManager that gets the events of its controls.
 */
public class ScrollableContainer extends Container {
	private static final int DRAG_SLOP = 8;

	private EventManager eventManager;
	private Control pressed;
	private ScrollableContainer scrollTarget;
	private int pressX, pressY, startScrollX, startScrollY;
	private boolean dragging, down;

	public ScrollableContainer(int id) {
		super(id);
	}

	@Override
	public int getClassCode() {
		return 1006;
	}

	public void setEventManager(EventManager eventManager) {
		this.eventManager = eventManager;
	}

	EventManager getEventManager() {
		return eventManager;
	}

	/** Runs the animations, paints the tree, then hands out the pending events of this tree. */
	public void paintUI(Canvas g, Paint paint) {
		EventQueue.getInstance().tick(this);
		paintTree(g, paint);
		EventQueue.getInstance().process(this);
	}

	@Override
	void paintChildren(Canvas g, Paint paint) {
		g.clipRect(0, 0, width, height);
		super.paintChildren(g, paint);
	}

	public boolean pointerPressed(int x, int y) {
		pressed = null;
		dragging = false;
		down = true;
		pressX = x;
		pressY = y;
		scrollTarget = scrollTargetAt(this, x, y);
		if (scrollTarget != null) {
			startScrollX = scrollTarget.scrollX;
			startScrollY = scrollTarget.scrollY;
		}
		if (!isVisible()) {
			return false;
		}
		pressed = hit(this, x, y);
		if (pressed != null && !(pressed instanceof CustomControl)) {
			pressed.setSelected(true);
		}
		return anyHit(this, x, y);
	}

	public boolean pointerDragged(int x, int y) {
		if (!isVisible()) {
			return false;
		}
		if (pressed instanceof CustomControl) {
			((CustomControl) pressed).onpointerDragged(relX(pressed, x), relY(pressed, y));
		}
		if (scrollTarget != null && (dragging || Math.abs(x - pressX) > DRAG_SLOP || Math.abs(y - pressY) > DRAG_SLOP)) {
			dragging = true;
			scrollTarget.scrollTo(startScrollX + pressX - x, startScrollY + pressY - y);
			if (pressed != null && !(pressed instanceof CustomControl)) {
				pressed.setSelected(false);
				pressed = null;
			}
		}
		return anyHit(this, x, y);
	}

	public boolean pointerReleased(int x, int y) {
		// A release whose press went elsewhere (a menu's help takes the press) acts on the control under it.
		Control c = down || !isVisible() ? pressed : hit(this, x, y);
		down = false;
		pressed = null;
		scrollTarget = null;
		if (!isVisible()) {
			return false;
		}
		if (c instanceof CustomControl) {
			EventQueue q = EventQueue.getInstance();
			int before = q.count(c);
			// A custom control that takes the release without raising its own event fires 0.
			if (((CustomControl) c).onpointerRealease(relX(c, x), relY(c, y)) && q.count(c) == before) {
				q.addEvent(new Event(0, c, null));
			}
		} else if (c != null) {
			c.setSelected(false);
			if (c.isVisible() && Util.isInRect(Util.getActualX(c), Util.getActualY(c), c.getWidth(), c.getHeight(), x, y)) {
				if (c instanceof ToggleIconControl) {
					((ToggleIconControl) c).setToggleSelected(!((ToggleIconControl) c).isToggleSelected());
					EventQueue.getInstance().addEvent(new Event(2, c, null));
				} else {
					EventQueue.getInstance().addEvent(new Event(c.getEndAnimation() != null ? 0 : 4, c, null));
				}
			}
		}
		return anyHit(this, x, y);
	}

	/** Menus are driven by touch only; keys move no focus. */
	public void keyPressed(int keyCode, int type) {
	}

	public void keyReleased(int keyCode, int type) {
	}

	/** Scrolls so that the child at index is in view; the flag is not used. */
	public void selectChild(int index, boolean b) {
		Control c = getChild(index);
		scrollTo(c.getX() - pad, c.getY() - pad);
	}

	public void setStaticScrolledPos(int px) {
		scrollTo(0, px);
	}

	public void cleanup() {
		pressed = null;
		eventManager = null;
	}

	void scrollTo(int sx, int sy) {
		int[] content = contentSize();
		scrollX = Math.max(0, Math.min(sx, content[0] - width));
		scrollY = Math.max(0, Math.min(sy, content[1] - height));
	}

	int[] contentSize() {
		int[] size = new int[2];
		for (int i = 0; i < getSize(); i++) {
			Control c = getChild(i);
			if (c.isVisible()) {
				size[0] = Math.max(size[0], c.getX() + c.getWidth() + pad);
				size[1] = Math.max(size[1], c.getY() + c.getHeight() + pad);
			}
		}
		return size;
	}

	/** Custom controls take the pointer in their parent's content coordinates, those of getX()/getY(). */
	private static int relX(Control c, int x) {
		return x - Util.getActualX(c) + c.getX();
	}

	private static int relY(Control c, int y) {
		return y - Util.getActualY(c) + c.getY();
	}

	private static boolean inside(Control c, int x, int y) {
		return Util.isInRect(Util.getActualX(c), Util.getActualY(c), c.getWidth(), c.getHeight(), x, y);
	}

	/** The deepest visible, selectable control under the point (last child on top; custom controls are selectable unless made not); the shops' unclickable buy buttons count. */
	private static Control hit(Container c, int x, int y) {
		for (int i = c.getSize() - 1; i >= 0; i--) {
			Control ch = c.getChild(i);
			if (!ch.isVisible() || (ch instanceof ScrollableContainer && !inside(ch, x, y)) || (ch instanceof Container && ch.locked)) {
				continue;
			}
			if (ch instanceof Container) {
				Control r = hit((Container) ch, x, y);
				if (r != null) {
					return r;
				}
			}
			if (ch.isSelectable() && inside(ch, x, y)) {
				// A custom control does its own hit tests, so it gets the release whatever its press returned.
				if (ch instanceof CustomControl) {
					((CustomControl) ch).onpointerPressed(relX(ch, x), relY(ch, y));
				}
				return ch;
			}
		}
		return null;
	}

	private static boolean anyHit(Container c, int x, int y) {
		for (int i = 0; i < c.getSize(); i++) {
			Control ch = c.getChild(i);
			if (ch.isVisible() && (inside(ch, x, y) || (ch instanceof Container && anyHit((Container) ch, x, y)))) {
				return true;
			}
		}
		return false;
	}

	private static ScrollableContainer scrollTargetAt(Container c, int x, int y) {
		ScrollableContainer found = null;
		if (c instanceof ScrollableContainer && c.isVisible() && inside(c, x, y)) {
			int[] content = ((ScrollableContainer) c).contentSize();
			if (content[0] > c.getWidth() || content[1] > c.getHeight()) {
				found = (ScrollableContainer) c;
			}
		}
		for (int i = 0; i < c.getSize(); i++) {
			if (c.getChild(i) instanceof Container && c.getChild(i).isVisible()) {
				ScrollableContainer inner = scrollTargetAt((Container) c.getChild(i), x, y);
				if (inner != null) {
					found = inner;
				}
			}
		}
		return found;
	}
}
