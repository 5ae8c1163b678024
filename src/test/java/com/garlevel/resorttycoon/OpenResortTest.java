/*
 * Once resort 1 is marked owned, the map tap must reach state 11 within 20 frames and then state
 * 10, the hotel screen, with restaurant ID 1. After the test returns to the map through state 6, a
 * tap on the first resort must reach state 14 with ID 0. Its day 1 does not stop at state 10.
 */
package com.garlevel.resorttycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.utility.TutorialHelp;

import org.junit.Test;

/** An owned resort loads, then its hotel screen opens; day 1 of the first resort goes straight to play. */
public class OpenResortTest extends GameTest
{
	@Test
	public void ownedResortOpensItsHotelScreen() throws Exception
	{
		Device.toMap();
		CustomerGenerateion.isTutorialHelpShown = true;
		TutorialHelp.setIsHelpShown(0);
		((ShopSerialize) ResortTycoonCanvas.getRestaurantVector().elementAt(1)).isForSale = false;
		ResortTycoonCanvas.getInstance().setCanvasState(7);
		Device.frames(5);
		Device.tap(258, 240);
		assertTrue(Device.framesUntil(11, 20));
		assertTrue(Device.framesUntil(10, 300));
		assertEquals(1, ResortTycoonCanvas.getRestaurantID());
		// State 6 is set directly to leave the hotel screen; waiting for state 7 confirms that the
		// map is back.
		ResortTycoonCanvas.getInstance().setCanvasState(6);
		assertTrue(Device.framesUntil(7, 300));
		Device.frames(5);
		Device.tap(586, 293);
		assertTrue(Device.framesUntil(14, 400));
		assertEquals(0, ResortTycoonCanvas.getRestaurantID());
		Device.frames(5);
	}
}
