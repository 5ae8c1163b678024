/*
 * Changes the selling prices through the price menu. Minus at the floor leaves price 2 at 14.0,
 * and the first plus to 3.1 shows the warning. After it is dismissed, a second plus goes to 3.2
 * with no warning. The activity is then paused, and reloading saved data gives 3.2.
 */
package com.garlevel.resorttycoon.menus;

import static org.junit.Assert.assertEquals;

import com.garlevel.resorttycoon.Device;
import com.garlevel.resorttycoon.GameTest;
import com.garlevel.resorttycoon.Hotel;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.utility.ShopSerialize;

import org.junit.Test;

/** Selling prices: minus stops at the floor, plus past the happy range warns once, the price is saved. */
public class PriceAdjustTest extends GameTest
{
	@Test
	public void pricesMoveWithinTheRangeAndAreSaved()
	{
		Hotel.open(8, true);
		Device.tap(1030, 750);
		Device.frames(40);
		assertEquals(17, ResortTycoonCanvas.getCanvasState());
		PriceAdjustMenu menu = StockPriceAdjustParentMenu.getInstance().getRoomStockTeriffeMenu();
		// The live array is held, so every later read sees the taps' changes without fetching it
		// again.
		float[] prices = ResortTycoonCanvas.getcurrentRestorant().getStockCurrentSellsPrice();
		Device.tap(77, 583);
		Device.frames(10);
		assertEquals(14.0f, prices[2], 0.001f);
		Device.tap(587, 583);
		Device.frames(10);
		assertEquals(3.1f, prices[0], 0.001f);
		// 3.1 is past the happy range, so the warning state is set.
		assertEquals(PriceAdjustMenu.PRICE_HIGH_STATE, menu.getRoomTariffMenuState());
		Device.tap(640, 450);
		Device.frames(10);
		Device.tap(587, 583);
		Device.frames(10);
		assertEquals(3.2f, prices[0], 0.001f);
		// The second raise shows no warning: the menu is back in state 0.
		assertEquals(0, menu.getRoomTariffMenuState());
		Device.back();
		Device.frames(20);
		assertEquals(10, ResortTycoonCanvas.getCanvasState());
		// Paused before loadRms so the reload checks what is stored, not what is in memory.
		Device.controller.pause();
		ResortTycoonCanvas.loadRms();
		assertEquals(3.2f, ResortTycoonCanvas.getcurrentRestorant().getStockCurrentSellsPrice()[0], 0.001f);
	}
}
