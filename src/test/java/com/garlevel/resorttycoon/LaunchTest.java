package com.garlevel.resorttycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.util.GlobalStorage;

import org.junit.Test;

/** The first launch goes logo, language screen, splash, then the daily reward or the menu. */
public class LaunchTest extends GameTest
{
	@Test
	public void firstLaunchAsksForTheLanguageAndKeepsIt() throws Exception
	{
		Device.launch();
		assertTrue(Device.framesUntil(1, 400));
		Device.tap(293, 157);
		assertTrue(Device.framesUntil(2, 50));
		assertEquals("0", String.valueOf(GlobalStorage.getInstance().getValue(ResortTycoonCanvas.languageSelected)));
		Device.frames(30);
		Device.shot("launch");
		int state = ResortTycoonCanvas.getCanvasState();
		assertTrue("state " + state, state == 3 || state == 5);
	}
}
