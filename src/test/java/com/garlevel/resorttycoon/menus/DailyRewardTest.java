/*
 * Claims day 1's prize by tapping a card and checks that 50 gems are credited and saved under
 * totalGemsString1. The activity is then destroyed and launched again: the reward day reads -1, so
 * the prize is not offered twice, while the daily price still reads 50.
 */
package com.garlevel.resorttycoon.menus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.resorttycoon.Device;
import com.garlevel.resorttycoon.GameTest;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.util.GlobalStorage;

import org.junit.Test;

/** The day's prize is credited and saved when a card is tapped, and not offered twice on one day. */
public class DailyRewardTest extends GameTest
{
	@Test
	public void theFirstDayGivesFiftyGemsOnce()
	{
		Device.launch();
		Device.framesUntil(1, 400);
		Device.tap(293, 157);
		// 3000 ms of background time before waiting for state 3.
		Device.run(3000);
		assertTrue(Device.framesUntil(3, 60));
		int gems = ResortTycoonActivity.getTotalGems();
		Device.tap(500, 400);
		assertTrue(Device.framesUntil(5, 5));
		assertEquals(gems + 50, ResortTycoonActivity.getTotalGems());
		assertEquals(gems + 50, GlobalStorage.getInstance().getValue("totalGemsString1"));

		// The full pause, stop and destroy cycle comes before the relaunch, which reads the day's
		// state back from storage.
		Device.controller.pause().stop().destroy();
		Device.launch();
		Device.run(3000);
		Device.frames(5);
		assertEquals(-1, ResortTycoonCanvas.getRewardDay());
		assertEquals(50, ResortTycoonActivity.getDailyRewrdPrice_INGems());
	}
}
