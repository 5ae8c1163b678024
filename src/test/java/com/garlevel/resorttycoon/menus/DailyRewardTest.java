package com.garlevel.resorttycoon.menus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.resorttycoon.Device;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.util.GlobalStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** Job 3: the day's prize is credited and saved when a card is tapped, and not offered twice on one day. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN, shadows = Device.PlaySurfaceView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DailyRewardTest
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
	public void theFirstDayGivesFiftyGemsOnce()
	{
		Device.launch();
		Device.framesUntil(1, 400);
		Device.tap(293, 157);
		Device.run(3000);
		assertTrue(Device.framesUntil(3, 60));
		int gems = ResortTycoonActivity.getTotalGems();
		Device.tap(500, 400);
		assertTrue(Device.framesUntil(5, 5));
		assertEquals(gems + 50, ResortTycoonActivity.getTotalGems());
		assertEquals(gems + 50, GlobalStorage.getInstance().getValue("totalGemsString1"));

		Device.controller.pause().stop().destroy();
		Device.launch();
		Device.run(3000);
		Device.frames(5);
		assertEquals(-1, ResortTycoonCanvas.getRewardDay());
		assertEquals(50, ResortTycoonActivity.getDailyRewrdPrice_INGems());
	}
}
