/*
 * Checks hero selection, which is canvas state 9, reached from the main menu. Back must return to
 * state 5 with no hero chosen. Tapping the hero at 880,300 must reach the map (state 7) with
 * IS_MALE false.
 */
package com.garlevel.resorttycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garlevel.resorttycoon.utility.ShopSerialize;

import org.junit.Test;

/** Picking a hero saves it and opens the map; back leaves the choice to the menu. */
public class HeroSelectionTest extends GameTest
{
	@Test
	public void janeIsSavedAndTheMapOpens()
	{
		Device.toMainMenu();
		Device.tap(640, 417);
		Device.frames(2);
		assertEquals(9, ResortTycoonCanvas.getCanvasState());
		Device.back();
		Device.frames(2);
		assertEquals(5, ResortTycoonCanvas.getCanvasState());
		assertFalse(ResortTycoonCanvas.isHeroSelected);

		Device.tap(640, 417);
		Device.frames(2);
		Device.tap(880, 300);
		Device.frames(2);
		assertEquals(7, ResortTycoonCanvas.getCanvasState());
		assertFalse(ShopSerialize.IS_MALE);
		// Clearing the flag in memory and then reloading the saved data shows that the choice was
		// written to storage, not only set.
		ResortTycoonCanvas.isHeroSelected = false;
		ResortTycoonActivity.getInstance_2().loadRMSData();
		assertTrue(ResortTycoonCanvas.isHeroSelected);
	}
}
