/*
 * Pauses a day twice and quits both times. On day 1 the back key during engine state 5 changes
 * nothing. The engine is then stepped to state 0, the pause button gives state 2, and pause
 * control 6 ends at the main menu with the day still 1. Menu control 7 leads to the map and then
 * day 2. There, control 4 returns the engine to 0, back pauses it again, control 5 toggles sound
 * twice, and control 6 returns to the hotel screen on day 2.
 */
package com.garlevel.resorttycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.miniframework.Container;
import com.garlevel.resorttycoon.menus.MainMenu;
import com.garlevel.util.SoundManager;

import org.junit.Test;

/** Pause by button or back key, resume, sound, and quit: to the menu on day 1, to the hotel later. */
public class PauseTest extends GameTest
{
	/**
	 * Taps a child of the engine's private pauseContainer by control ID, through PlayDay's
	 * reflection helper, then runs one frame.
	 */
	static void tapPause(int control) throws Exception
	{
		PlayDay.tapControl((Container) PlayDay.field(ResortTycoonEngine.getInstance(), "pauseContainer"), control);
		Device.frames(1);
	}

	static void tapPauseButton()
	{
		// Aims at the centre of the pause button at the bottom left: half the padding plus half
		// the button width across, and half its height up from the screen's bottom. With a padding
		// of 20 and a width of 100, x is 10 + 50 = 60.
		Device.tap(Constants.PADDING / 2 + Constants.PAUSE_BUTTON.getWidth() / 2, Constants.SCREEN_HEIGHT - Constants.PAUSE_BUTTON.getHeight() / 2);
	}

	@Test
	public void pauseResumeSoundAndQuit() throws Exception
	{
		assertTrue(PlayDay.toDayOne());
		while (ResortTycoonEngine.getEngineState() != 5)
			Device.frames(5);
		// No frame runs between the key and the check, so the state must still be 5.
		Device.back();
		assertEquals(5, ResortTycoonEngine.getEngineState());
		while (ResortTycoonEngine.getEngineState() != 0)
			PlayDay.step();

		tapPauseButton();
		assertEquals(2, ResortTycoonEngine.getEngineState());
		Device.frames(10);
		tapPause(6);
		assertTrue(Device.framesUntil(5, 400));
		assertEquals(1, ResortTycoonCanvas.getcurrentRestorant().getCuranetDay());

		Device.frames(20);
		PlayDay.tapControl((Container) PlayDay.field(MainMenu.getInstance(), "mainMenuContainer"), 7);
		assertTrue(Device.framesUntil(7, 200));
		Device.frames(60);
		assertTrue(PlayDay.startDay(2));
		Device.frames(20);
		tapPauseButton();
		assertEquals(2, ResortTycoonEngine.getEngineState());
		Device.frames(10);
		tapPause(4);
		assertEquals(0, ResortTycoonEngine.getEngineState());
		Device.back();
		assertEquals(2, ResortTycoonEngine.getEngineState());
		Device.frames(10);
		boolean off = SoundManager.getInstance().isSoundOff();
		tapPause(5);
		assertEquals(!off, SoundManager.getInstance().isSoundOff());
		tapPause(5);
		assertEquals(off, SoundManager.getInstance().isSoundOff());
		tapPause(6);
		assertTrue(Device.framesUntil(10, 400));
		assertEquals(2, ResortTycoonCanvas.getcurrentRestorant().getCuranetDay());
	}
}
