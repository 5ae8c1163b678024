/*
 * Maps a class code to a new empty object for the stream reader to fill, through one shared
 * instance that is created on first use.
 */
package com.garlevel.resorttycoon.utility;

import com.garlevel.animlib.util.Serilizable;
import com.garlevel.resorttycoon.menus.customisedMenu.quest.QuestTargetSystemCustomControl;
import com.garlevel.resorttycoon.menus.customisedMenu.quest.QuestUpgradeSystemCustomControl;
import com.garlevel.shortestpathalgo.Edge;
import com.garlevel.shortestpathalgo.Node;

/**
 * Makes the empty object that Serilize fills from a stream, chosen by the class code written
 * before it.
 */
public class DinerSerialize {

	private static DinerSerialize instance;

	public static DinerSerialize getInstance() {
		if (instance == null)
			instance = new DinerSerialize();
		return instance;
	}

	/**
	 * Any code other than the five listed gives null; code -20 gives a ShopSerialize built with 0
	 * and false before its fields are read.
	 */
	public Serilizable createObject(int classCode) {
		switch (classCode) {
		case 0:
			return new Node();
		case 1:
			return new Edge();
		case -20:
			return new ShopSerialize(0, false);
		case 14:
			return new QuestUpgradeSystemCustomControl();
		case 15:
			return new QuestTargetSystemCustomControl();
		}
		return null;
	}
}
