package com.garlevel.resorttycoon.menus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.resorttycoon.Device;
import com.garlevel.resorttycoon.Hotel;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.utility.ShopSerialize;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** Job 24: the back button and the back key leave the hotel screen for the map. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN, shadows = Device.PlaySurfaceView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LeaveHotelTest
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
	public void backGoesToTheMap()
	{
		Hotel.open(8, true);
		Device.tap(50, 750);
		assertTrue(Device.framesUntil(7, 400));
		Device.frames(40);
		Device.tap(586, 290);
		assertTrue(Device.framesUntil(10, 400));
		Device.frames(40);
		Device.back();
		assertTrue(Device.framesUntil(7, 400));
		assertEquals(0, ResortTycoonCanvas.getRestaurantID());
	}
}
