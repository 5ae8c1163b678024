/*
 * Leaves the hotel for the map (state 7) both by tapping and by the back key. In between it taps
 * back into state 10, and finally checks that restaurant id 0 is selected.
 */
package com.garlevel.resorttycoon.menus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.resorttycoon.Device;
import com.garlevel.resorttycoon.GameTest;
import com.garlevel.resorttycoon.Hotel;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.utility.ShopSerialize;

import org.junit.Test;

/** The back button and the back key leave the hotel screen for the map. */
public class LeaveHotelTest extends GameTest
{
	@Test
	public void backGoesToTheMap()
	{
		Hotel.open(8, true);
		Device.tap(50, 750);
		assertTrue(Device.framesUntil(7, 400));
		// 40 frames let the map settle before the next tap lands on it.
		Device.frames(40);
		Device.tap(586, 290);
		assertTrue(Device.framesUntil(10, 400));
		Device.frames(40);
		Device.back();
		assertTrue(Device.framesUntil(7, 400));
		assertEquals(0, ResortTycoonCanvas.getRestaurantID());
	}
}
