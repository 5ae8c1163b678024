/*
 * Moves the current restaurant to day 7 and saves it with the quest flag set, so the quest list
 * holds the quest taken at index 3. Tapping it while unfinished opens the upgrade page without
 * paying. After the room upgrade, tapping it pays 10 gems and removes it from the list. The log's
 * X then returns to the home page.
 */
package com.garlevel.resorttycoon.menus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.garlevel.resorttycoon.ResortTycoonEngine;

import com.garlevel.resorttycoon.Device;
import com.garlevel.resorttycoon.GameTest;
import com.garlevel.resorttycoon.Hotel;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.utility.ShopSerialize;

import org.junit.Test;

/** An unfinished upgrade quest opens its upgrade; once done, its reward is claimed and the quest leaves the list; the log's X closes it. */
public class QuestTest extends GameTest
{
	@Test
	public void questOpensItsUpgradeThenPaysItsReward()
	{
		Device.toMap();
		Device.framesUntil(7, 300);
		ResortTycoonCanvas.getcurrentRestorant().setCuranetDay(7);
		ShopSerialize.setShownQuest(true);
		ResortTycoonEngine.getInstance().saveAndUpdateDay();
		Hotel.enter(8, true);
		// Kept as an object so its removal can be checked after the reward.
		Object quest = ResortTycoonCanvas.getcurrentRestorant().getQuestVet().elementAt(3);
		int gems = ShopSerialize.getTOTAL_GEMS();
		Device.tap(50, 292);
		Device.frames(150);
		assertEquals(HotelPreview.QUEST_STATE, HotelPreview.getInstance().getUpgradeMenuState());
		Device.tap(890, 605);
		Device.frames(30);
		assertEquals(gems, ShopSerialize.getTOTAL_GEMS());
		assertEquals(HotelPreview.UPGRADE_STATE, HotelPreview.getInstance().getUpgradeMenuState());
		Device.tap(820, 668);
		Device.frames(40);
		// The purchase may open state 15; back closes it so later taps reach the quest log.
		if (ResortTycoonCanvas.getCanvasState() == 15)
			Device.back();
		Device.frames(100);
		// Room 0 at upgrade 1 completes the quest.
		assertEquals(1, ResortTycoonCanvas.getcurrentRestorant().getRoomsCurrentUpgradeNO()[0]);
		Device.tap(890, 605);
		Device.frames(100);
		assertEquals(gems + 10, ShopSerialize.getTOTAL_GEMS());
		// The list must no longer contain the quest object taken earlier.
		assertFalse(ResortTycoonCanvas.getcurrentRestorant().getQuestVet().contains(quest));
		Device.tap(900, 83);
		Device.frames(30);
		assertEquals(HotelPreview.HOME_PAGE_STATE, HotelPreview.getInstance().getUpgradeMenuState());
	}
}
