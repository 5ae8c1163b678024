/*
 * Opens hotel 8, taps Play to reach the stock menu, and records the stock total the menu shows
 * before the second tap pays. The coins must fall from 800 both by the fixed sum and by that shown
 * total. After the day starts, the saved stock counts are reloaded and compared.
 */
package com.garlevel.resorttycoon.menus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.garlevel.resorttycoon.Device;
import com.garlevel.resorttycoon.GameTest;
import com.garlevel.resorttycoon.Hotel;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.utility.ShopSerialize;

import org.junit.Test;

/** Play, the stock filler's Play, the stock paid for (its total shown) and saved, the truck, then the day. */
public class StartDayTest extends GameTest
{
	@Test
	public void stockIsPaidForAndSavedThenTheDayStarts()
	{
		Hotel.open(8, true);
		Device.tap(1190, 765);
		Device.frames(20);
		assertEquals(HotelPreview.BUY_STOCK_STATE, HotelPreview.getInstance().getUpgradeMenuState());
		// Read before paying, so the second check compares the coins with the figure the menu
		// offered.
		float total = HotelPreview.getTotalStockAmount();
		Device.tap(784, 726);
		Device.frames(2);
		// Worked: 800 - 4 * 10 - 4 * 2 = 800 - 40 - 8 = 752 coins left.
		assertEquals(800 - 4 * 10 - 4 * 2, ShopSerialize.getTOTAL_INCOME(), 0.01f);
		assertEquals("the stock filler's total is what Play takes", 800 - total, ShopSerialize.getTOTAL_INCOME(), 0.01f);
		Device.framesUntil(14, 200);
		assertEquals(14, ResortTycoonCanvas.getCanvasState());
		ResortTycoonCanvas.loadRms();
		assertArrayEquals(new int[] { 4, 0, 4, 0, 0, 0, 4 }, ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentStock());
	}
}
