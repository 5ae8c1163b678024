package com.garlevel.resorttycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.TutorialHelp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** Job 44: after progress, the activity paused and the game's start-up loading run again keep coins, gems, day and resort. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN, shadows = Device.PlaySurfaceView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavingTest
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
	public void pauseThenStartAgainKeepsProgress()
	{
		Device.toMap();
		CustomerGenerateion.isTutorialHelpShown = true;
		TutorialHelp.setIsHelpShown(0);
		ResortTycoonCanvas.getInstance().setCanvasState(7);
		Device.frames(5);
		ResortTycoonActivity.setTotalIncome(6000);
		Device.tap(258, 240);
		assertTrue(Device.framesUntil(8, 300));
		Device.frames(10);
		Device.tap(1180, 740);
		Device.frames(3);
		Device.tap(476, 470);
		assertTrue(Device.framesUntil(10, 300));
		ResortTycoonCanvas.getcurrentRestorant().setCuranetDay(3);

		Device.controller.pause().stop();
		int gems = ResortTycoonActivity.getTotalGems();
		Device.controller.destroy();
		Device.launch();
		ResortTycoonActivity.setTotalIncome(0);
		ResortTycoonActivity.setTotalGems(0);
		ResortTycoonCanvas.getcurrentRestorant().setCuranetDay(1);
		ResortTycoonCanvas.setRestaurantID(0);
		ResortTycoonActivity.getInstance_2().loadRMSData();
		ResortTycoonCanvas.loadRms();
		assertEquals(1000, ResortTycoonActivity.getTotalIncome(), 0);
		assertEquals(gems, ResortTycoonActivity.getTotalGems());
		assertEquals(1, ResortTycoonCanvas.getRestaurantID());
		assertEquals(3, ResortTycoonCanvas.getcurrentRestorant().getCuranetDay());
	}
}
