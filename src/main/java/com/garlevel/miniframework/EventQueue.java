package com.garlevel.miniframework;

import java.util.Vector;

import com.garlevel.miniframework.animation.EndAnimation;
import com.garlevel.miniframework.animation.StartAnimation;

/**
 * Global queue of events. Each root ScrollableContainer takes out the events of its own controls
 * when it is painted and hands them to its EventManager. An event 0 on a control with an end
 * animation first plays that animation; 0 and then 6 follow when it is over, and the animation
 * is rewound after 6.
 */
public class EventQueue {
	private static EventQueue instance;

	private final Vector<Event> events = new Vector<Event>();
	private final Vector<Event> held = new Vector<Event>();

	public static EventQueue getInstance() {
		if (instance == null) {
			instance = new EventQueue();
		}
		return instance;
	}

	public void addEvent(Event e) {
		events.addElement(e);
	}

	public void reset() {
		events.removeAllElements();
		held.removeAllElements();
	}

	public boolean isProcsseing() {
		return !events.isEmpty() || !held.isEmpty();
	}

	public boolean allStartAnimOver(ScrollableContainer c) {
		return animOver(c, true);
	}

	public boolean allEndingAnimOver(ScrollableContainer c) {
		return animOver(c, false);
	}

	private boolean animOver(Control c, boolean start) {
		if (start ? c.getStartAnimation() != null && !c.getStartAnimation().isOver()
				: c.getEndAnimation() != null && c.getEndAnimation().isRunning()) {
			return false;
		}
		if (c instanceof Container) {
			for (int i = 0; i < ((Container) c).getSize(); i++) {
				if (!animOver(((Container) c).getChild(i), start)) {
					return false;
				}
			}
		}
		return true;
	}

	int count(Control source) {
		int n = 0;
		for (int i = 0; i < events.size(); i++) {
			if (events.elementAt(i).getSource() == source) {
				n++;
			}
		}
		return n;
	}

	/** Advances one frame of every animation in the tree and posts 5 / 0 and 6 when one ends. */
	void tick(Control c) {
		StartAnimation start = c.getStartAnimation();
		if (start != null && !start.isOver()) {
			start.registerControl(c);
		}
		if (start != null && !start.isOver() && start.step()) {
			addEvent(new Event(5, c, null));
		}
		EndAnimation end = c.getEndAnimation();
		if (end != null && end.isRunning()) {
			end.registerControl(c);
		}
		if (end != null && end.isRunning() && end.step()) {
			for (int i = 0; i < held.size(); i++) {
				if (held.elementAt(i).getSource() == c) {
					addEvent(held.elementAt(i));
					held.removeElementAt(i--);
				}
			}
			addEvent(new Event(6, c, null));
		}
		if (c instanceof Container) {
			for (int i = 0; i < ((Container) c).getSize(); i++) {
				tick(((Container) c).getChild(i));
			}
		}
	}

	/** Hands the pending events whose source lies in root's tree to the managers. */
	void process(ScrollableContainer root) {
		for (int i = 0; i < events.size(); i++) {
			Event e = events.elementAt(i);
			Control src = e.getSource();
			if (Util.getRoot(src) != root) {
				continue;
			}
			events.removeElementAt(i--);
			EndAnimation end = src.getEndAnimation();
			if (e.getEventId() == 0 && end != null && !end.isStarted()) {
				end.start();
				held.addElement(e);
				continue;
			}
			for (Control c = src; c != null; c = c.getParent()) {
				if (c instanceof ScrollableContainer && ((ScrollableContainer) c).getEventManager() != null) {
					((ScrollableContainer) c).getEventManager().event(e);
					break;
				}
			}
			// Once 6 is handled the control goes back to its place for the next time it is shown.
			if (e.getEventId() == 6 && src.getEndAnimation() != null && src.getEndAnimation().isOver()) {
				src.getEndAnimation().reset();
			}
			if (i >= events.size()) {
				break;
			}
		}
	}
}
