/*
 * Sets the bonus timer start two hours in the past (7,200,000 ms) so that entering the hotel arms
 * the bonus level. Starting it from the buy stock page sets coins to 800, clears the armed flag
 * and runs a day of about 90 seconds. Reloading saved data then shows the stock from before the
 * bonus day.
 */
package com.garlevel.resorttycoon.menus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.GameThread;

import com.garlevel.resorttycoon.Device;
import com.garlevel.resorttycoon.GameTest;
import com.garlevel.resorttycoon.Hotel;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.utility.ShopSerialize;

import org.junit.Test;

/** Once the bonus timer has run on server time, the bonus key starts a 90-second day without stock charge; the saved stock stays. */
public class BonusLevelTest extends GameTest
{
	@Test
	public void bonusDayIsFreeAndKeepsTheStock()
	{
		Device.toMap();
		Device.framesUntil(7, 300);
		GlobalStorage.getInstance().addValue("REWARD_TIME_SERVER_Gems", (System.currentTimeMillis() - 2 * 3600 * 1000L) + "");
		Hotel.enter(8, true);
		assertTrue(ResortTycoonCanvas.getInstance().isBonuslevelActivated());
		Device.tap(1210, 600);
		Device.frames(20);
		// Cloned so later changes to the live array leave this copy as the saved baseline.
		int[] stock = ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentStock().clone();
		assertEquals(HotelPreview.BUY_STOCK_STATE, HotelPreview.getInstance().getUpgradeMenuState());
		Device.tap(784, 726);
		Device.frames(2);
		assertEquals(800, ShopSerialize.getTOTAL_INCOME(), 0.01f);
		assertTrue(ResortTycoonEngine.isBonusLevelStart());
		assertFalse(ResortTycoonCanvas.getInstance().isBonuslevelActivated());
		assertTrue(Device.framesUntil(14, 300));
		Device.frames(20);
		// A tolerance of FPS * 5 frames passes any count from FPS*85 to FPS*95.
		assertEquals(GameThread.FPS * 90, ResortTycoonEngine.totalfps, GameThread.FPS * 5);
		// Reloading from storage proves the bonus day did not save over the stock.
		ResortTycoonCanvas.loadRms();
		assertArrayEquals(stock, ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentStock());
	}
}
