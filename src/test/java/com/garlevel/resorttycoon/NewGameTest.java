/*
 * With day 4 set on the current resort and the main menu reopened, the New Game tap gives
 * RESET_GAME_POPUP_STATE instead of hero selection. The popup is dismissed first by back and then
 * by the button at 700,430, and both keep the hero. Confirming at 580,430 must reach state 9,
 * clear the hero flag and reset the day.
 */
package com.garlevel.resorttycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garlevel.resorttycoon.menus.MainMenu;

import org.junit.Test;

/** With a hero, New Game asks first; Cancel or back keeps the progress, Confirm wipes it and opens hero selection. */
public class NewGameTest extends GameTest
{
	@Test
	public void confirmWipesCancelKeeps()
	{
		Device.toMap();
		ResortTycoonCanvas.getcurrentRestorant().setCuranetDay(4);
		ResortTycoonCanvas.getInstance().setCanvasState(5);
		Device.frames(5);

		Device.tap(640, 417);
		Device.frames(2);
		assertEquals(MainMenu.RESET_GAME_POPUP_STATE, MainMenu.getInstance().getMenuState());
		Device.back();
		Device.frames(2);
		assertEquals(MainMenu.BASIC_STATE, MainMenu.getInstance().getMenuState());
		Device.tap(640, 417);
		Device.frames(2);
		Device.tap(700, 430);
		Device.frames(2);
		assertEquals(MainMenu.BASIC_STATE, MainMenu.getInstance().getMenuState());
		assertTrue(ResortTycoonCanvas.isHeroSelected);

		Device.tap(640, 417);
		Device.frames(2);
		Device.tap(580, 430);
		Device.frames(2);
		assertEquals(9, ResortTycoonCanvas.getCanvasState());
		assertFalse(ResortTycoonCanvas.isHeroSelected);
		// Day 1 after confirming shows that the day 4 set at the start was wiped.
		assertEquals(1, ResortTycoonCanvas.getcurrentRestorant().getCuranetDay());
	}
}
