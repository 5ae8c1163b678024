package com.garlevel.resorttycoon;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Continue is there only once a hero exists, and it opens the map. */
public class ContinueTest extends GameTest
{
	@Test
	public void continueOpensTheMapOnceAHeroExists()
	{
		Device.toMainMenu();
		Device.tap(640, 277);
		Device.frames(2);
		assertEquals(5, ResortTycoonCanvas.getCanvasState());
		Device.tap(640, 417);
		Device.frames(2);
		Device.tap(400, 300);
		Device.frames(2);
		ResortTycoonCanvas.getInstance().setCanvasState(5);
		Device.frames(5);
		Device.tap(640, 277);
		Device.frames(2);
		assertEquals(7, ResortTycoonCanvas.getCanvasState());
	}
}
