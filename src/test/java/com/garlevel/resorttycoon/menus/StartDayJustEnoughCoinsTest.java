/*
 * Sets coins to exactly the stock's cost, 4 * 10 + 4 * 2 = 48, and enters hotel 8. It checks that
 * Play opens the stock menu, that the second tap spends every coin, and that the canvas then
 * reaches state 14.
 */
package com.garlevel.resorttycoon.menus;

import static org.junit.Assert.assertEquals;

import com.garlevel.resorttycoon.Device;
import com.garlevel.resorttycoon.GameTest;
import com.garlevel.resorttycoon.Hotel;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.utility.ShopSerialize;

import org.junit.Test;

/** With coins just equal to what the stock costs, Play is open and the day starts. */
public class StartDayJustEnoughCoinsTest extends GameTest
{
	@Test
	public void coinsJustEnoughForTheStockStartTheDay()
	{
		Device.toMap();
		Device.framesUntil(7, 300);
		ShopSerialize.setTOTAL_INCOME(4 * 10 + 4 * 2);
		Hotel.enter(8, true);
		Device.tap(1190, 765);
		Device.frames(20);
		assertEquals(HotelPreview.BUY_STOCK_STATE, HotelPreview.getInstance().getUpgradeMenuState());
		Device.tap(784, 726);
		Device.frames(2);
		// Zero left shows the whole 48 was taken, no more and no less.
		assertEquals(0, ShopSerialize.getTOTAL_INCOME(), 0.01f);
		Device.framesUntil(14, 200);
		assertEquals(14, ResortTycoonCanvas.getCanvasState());
	}
}
