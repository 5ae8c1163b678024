/*
 * Plays day 1 to a win and checks the profit, tariff, day counter, best score and the first
 * revenue row. It then claims the perfection reward and checks the gem total. Finally, it changes
 * the day in memory and reloads the save to show that day 2 was stored.
 */
package com.garlevel.resorttycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.resorttycoon.menus.DayCompleteClass;
import com.garlevel.resorttycoon.utility.ShopSerialize;

import org.junit.Test;

/** Day 1 played to its end, rent included: the win screen, the day saved, the perfection reward claimed. */
public class DayEndTest extends GameTest
{
	@Test
	public void theDayIsSavedAndThePerfectionRewardClaimed() throws Exception
	{
		assertTrue(PlayDay.toDayOne());
		assertTrue(PlayDay.playToWin(200));
		float profit = ResortTycoonEngine.getInstance().getTodaysProfit();
		assertTrue(profit > 0);
		assertTrue(ResortTycoonEngine.getInstance().getTotalTariff() > 0);
		ShopSerialize shop = ResortTycoonCanvas.getcurrentRestorant();
		assertEquals(2, shop.getCuranetDay());
		assertEquals(profit, shop.getTopScores()[0], 0);
		// The revenue row holds the day number (1) and the profit truncated to an int.
		assertEquals(1, shop.getLast_7_Day_Revenue()[0][0]);
		assertEquals((int) profit, shop.getLast_7_Day_Revenue()[0][1]);

		int gems = ResortTycoonActivity.getTotalGems();
		assertTrue(PlayDay.claimReward());
		int reward = (Integer) PlayDay.field(DayCompleteClass.getInstance(), "_totalGems");
		assertTrue(reward >= 5);
		// The claimed reward, read from DayCompleteClass's private field, must be added to the
		// gems exactly once.
		assertEquals(gems + reward, ResortTycoonActivity.getTotalGems());

		// Changing the day to 9 only in memory and then reloading must bring back the saved 2.
		shop.setCuranetDay(9);
		ResortTycoonCanvas.loadRms();
		assertEquals(2, ResortTycoonCanvas.getcurrentRestorant().getCuranetDay());
	}
}
