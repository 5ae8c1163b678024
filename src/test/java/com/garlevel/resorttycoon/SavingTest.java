/*
 * Buys the second resort with 6000 coins and sets its day to 3, then pauses, stops and destroys
 * the activity and relaunches it. Before the start-up loading runs, the in-memory values are
 * reset. The asserts can only pass if the pause saved the progress and the loading restored it.
 */
package com.garlevel.resorttycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.TutorialHelp;

import org.junit.Test;

/** After progress, the activity paused and the game's start-up loading run again keep coins, gems, day and resort. */
public class SavingTest extends GameTest
{
	@Test
	public void pauseThenStartAgainKeepsProgress()
	{
		Device.toMap();
		CustomerGenerateion.isTutorialHelpShown = true;
		TutorialHelp.setIsHelpShown(0);
		ResortTycoonCanvas.getInstance().setCanvasState(7);
		Device.frames(5);
		ResortTycoonActivity.setTotalIncome(6000);
		Device.tap(258, 240);
		assertTrue(Device.framesUntil(8, 300));
		Device.frames(10);
		Device.tap(1180, 740);
		Device.frames(3);
		Device.tap(476, 470);
		assertTrue(Device.framesUntil(10, 300));
		// Set in memory only: the pause must be what writes it.
		ResortTycoonCanvas.getcurrentRestorant().setCuranetDay(3);

		Device.controller.pause().stop();
		int gems = ResortTycoonActivity.getTotalGems();
		Device.controller.destroy();
		Device.launch();
		// Cleared so the loaded values, not leftovers, are checked.
		ResortTycoonActivity.setTotalIncome(0);
		ResortTycoonActivity.setTotalGems(0);
		ResortTycoonCanvas.getcurrentRestorant().setCuranetDay(1);
		ResortTycoonCanvas.setRestaurantID(0);
		ResortTycoonActivity.getInstance_2().loadRMSData();
		ResortTycoonCanvas.loadRms();
		// 6000 minus the resort's price leaves 1000, so the purchase cost 5000.
		assertEquals(1000, ResortTycoonActivity.getTotalIncome(), 0);
		assertEquals(gems, ResortTycoonActivity.getTotalGems());
		assertEquals(1, ResortTycoonCanvas.getRestaurantID());
		assertEquals(3, ResortTycoonCanvas.getcurrentRestorant().getCuranetDay());
	}
}
