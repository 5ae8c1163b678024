/*
 * Opens the map with the customer tutorial and help 0 marked seen, taps the resort at (258,240)
 * and waits for state 8. With no income, Buy at (1180,740) opens state 18, and (804,513) returns
 * to state 8. With 6000 income, buying leaves 1000, clears isForSale on resort 1 and reaches state
 * 10.
 */
package com.garlevel.resorttycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.utility.TutorialHelp;

import org.junit.Test;

/** A resort for sale opens in demo; Buy without the coins gives "not enough coins", with them it buys the resort. */
public class BuyResortTest extends GameTest
{
	@Test
	public void notEnoughCoinsThenBuy() throws Exception
	{
		Device.toMap();
		CustomerGenerateion.isTutorialHelpShown = true;
		TutorialHelp.setIsHelpShown(0);
		// State 7 is set directly to show the map after the tutorial flags are in place.
		ResortTycoonCanvas.getInstance().setCanvasState(7);
		Device.frames(5);
		Device.tap(258, 240);
		assertTrue(Device.framesUntil(8, 200));
		Device.frames(10);
		Device.tap(1180, 740);
		Device.frames(3);
		assertEquals(18, ResortTycoonCanvas.getCanvasState());
		Device.tap(804, 513);
		Device.frames(3);
		assertEquals(8, ResortTycoonCanvas.getCanvasState());

		ResortTycoonActivity.setTotalIncome(6000);
		Device.tap(1180, 740);
		Device.frames(3);
		Device.tap(476, 470);
		Device.frames(3);
		// 6000 - 1000 means the resort cost 5000.
		assertEquals(1000, ResortTycoonActivity.getTotalIncome(), 0);
		assertFalse(((ShopSerialize) ResortTycoonCanvas.getRestaurantVector().elementAt(1)).isForSale);
		assertTrue(Device.framesUntil(10, 300));
	}
}
