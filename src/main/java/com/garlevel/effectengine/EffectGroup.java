package com.garlevel.effectengine;

import java.util.Vector;

/**
 * The effects of one .effect file.
 */
public class EffectGroup {
	private Vector effects = new Vector();

	void addEffect(Effect effect) {
		effects.addElement(effect);
	}

	/**
	 * A new playing copy of effect id, from its first time frame.
	 */
	public Effect createEffect(int id) {
		return ((Effect) effects.elementAt(id)).copy();
	}
}
