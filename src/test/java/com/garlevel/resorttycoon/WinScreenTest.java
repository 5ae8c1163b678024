/*
 * Wins day 2, then taps each numbered control on the win screen and checks the canvas state or
 * balance it leads to. Each step starts from the screen itself (engine state 4 or canvas state 14)
 * so the next tap lands on the same layout.
 */
package com.garlevel.resorttycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.garlevel.resorttycoon.menus.DayCompleteClass;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The win screen's graph, other resorts, video, share, leaderboard and home buttons. */
public class WinScreenTest extends GameTest
{
	@Test
	public void winScreenButtons() throws Exception
	{
		PlayDay.toMap();
		// The sandwich cafe that day 2's help buys: its card moves ahead of the locked ones.
		ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentUpgradeNO()[0] = 0;
		assertTrue(PlayDay.startDay(2));
		assertTrue(PlayDay.playToWin(200));
		PlayDay.claimReward();
		Device.back();
		assertEquals(4, ResortTycoonEngine.getEngineState());

		// Control 43 opens state 19, and back must return to 14.
		PlayDay.tapWin(43);
		assertTrue(Device.framesUntil(19, 50));
		Device.back();
		assertTrue(Device.framesUntil(14, 50));
		assertEquals(4, ResortTycoonEngine.getEngineState());

		PlayDay.tapWin(44);
		assertEquals(2, DayCompleteClass.getInstance().getCurrentState());
		// The other resorts panel is read by reflection, and its control 7 takes the screen back
		// to state 0.
		PlayDay.tapControl((com.garlevel.miniframework.Container) PlayDay.field(DayCompleteClass.getInstance(), "otherResortDetailContainer"), 7);
		Device.frames(20);
		assertEquals(0, DayCompleteClass.getInstance().getCurrentState());

		PlayDay.tapWin(40);
		assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
		ShadowAlertDialog.getLatestAlertDialog().dismiss();

		int gems = ResortTycoonActivity.getTotalGems();
		PlayDay.tapWin(36);
		Device.run(500);
		Device.frames(5);
		// Control 36 pays 100 gems: the balance taken just before, plus 100.
		assertEquals(gems + 100, ResortTycoonActivity.getTotalGems());

		PlayDay.tapWin(35);
		Device.run(500);
		Device.frames(20);
		assertTrue(Device.framesUntil(20, 50));
		Device.back();
		assertTrue(Device.framesUntil(14, 50));

		// Control 23 leads to canvas state 5 within 400 frames.
		PlayDay.tapWin(23);
		assertTrue(Device.framesUntil(5, 400));
	}
}
