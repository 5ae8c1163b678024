package com.garlevel.resorttycoon;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** Job 8: Continue is there only once a hero exists, and it opens the map. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN, shadows = Device.PlaySurfaceView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContinueTest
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
