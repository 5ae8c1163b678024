/*
 * Wins day 3, claims its reward, and plays day 4 through RateUsTest.playNextDay, then reads the
 * win container. Each child of control 28 has an isStarGet flag, read through PlayDay's reflection
 * helper. The count of set flags must be positive and must equal the engine's stars per level, and
 * control 21 must be visible.
 */
package com.garlevel.resorttycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Util;
import com.garlevel.resorttycoon.menus.DayCompleteClass;

import org.junit.Test;

/** The win screen of a session's second day (day 4 after day 3) starts its earned stars and shows the gems line. */
public class NextDayWinTest extends GameTest
{
	@Test
	public void starsAndGemsOnTheNextDay() throws Exception
	{
		assertTrue(PlayDay.toDay(3));
		assertTrue(PlayDay.playToWin(300));
		PlayDay.claimReward();
		PlayDay.tapWin(25);
		RateUsTest.playNextDay(4);

		Container win = (Container) PlayDay.field(DayCompleteClass.getInstance(), "gameWinContainer");
		Container stars = (Container) Util.findControl(win, 28);
		// earned counts the children whose flag is true; for example, three star children with two
		// flags set give 2.
		int earned = 0;
		for (int i = 0; i < stars.getSize(); i++)
			earned += (Boolean) PlayDay.field(stars.getChild(i), "isStarGet") ? 1 : 0;
		assertTrue(earned > 0);
		assertEquals(ResortTycoonEngine.getTotalStarPerlevel(), earned);
		assertTrue(Util.findControl(win, 21).isVisible());
	}
}
