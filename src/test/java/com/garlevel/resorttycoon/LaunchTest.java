package com.garlevel.resorttycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.util.GlobalStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** Job 1 and 2: the first launch goes logo, language screen, splash, then the daily reward or the menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN, shadows = Device.PlaySurfaceView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest
{
	@Before
	public void server() throws Exception
	{
		server.StubServer.start(new File("stubs/server"));
	}

	@After
	public void stop()
	{
		server.StubServer.stop();
	}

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
