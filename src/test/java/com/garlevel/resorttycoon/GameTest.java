package com.garlevel.resorttycoon;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** A test of a job through the whole game: the Device's screen, and the stand-in web services up. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN, shadows = Device.PlaySurfaceView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameTest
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
}
