/*
 * Plays day 2 from a save. Two taps on the newspaper stand put two items on the trolley and take
 * two from its stock. A tap on the trolley view's first icon cell drops one item. A tap at a point
 * with nothing on it plays the wrong-click sound and leaves the trolley unchanged. Player steps
 * then run until the day shows a profit, and coins and XP are checked against their values before
 * serving.
 */
package com.garlevel.resorttycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.view.Trolley;
import com.garlevel.resorttycoon.view.hud.Hud;
import com.garlevel.resorttycoon.view.hud.TrolleyFrontView;
import com.garlevel.resorttycoon.view.stands.NewsPaperStand;
import com.garlevel.util.SoundManager;

import org.junit.Test;

/** Items from a stand onto the trolley, one dropped, orders served for coins and XP; a wrong tap. */
public class ServeOrderTest extends GameTest
{
	@Test
	public void itemsGoOnTheTrolleyAndOrdersPay() throws Exception
	{
		assertTrue(PlayDay.toDay(2));
		NewsPaperStand stand = NewsPaperStand.getInstance();
		int stock = stand.getCurrentStockCount();
		PlayDay.tap(stand);
		Device.frames(60);
		PlayDay.tap(stand);
		Device.frames(5);
		assertEquals(2, Trolley.getInstance().getTrollyObject().size());
		assertEquals(stock - 2, stand.getCurrentStockCount());

		TrolleyFrontView view = TrolleyFrontView.getInstance();
		// The icon cell's origin and size are private fields of the front view, read by
		// reflection; its centre is tapped.
		int x = (Integer) PlayDay.field(view, "iconStartX"), y = (Integer) PlayDay.field(view, "iconStartY");
		int w = (Integer) PlayDay.field(view, "rectWidth"), h = (Integer) PlayDay.field(view, "rectHeight");
		Device.tap(x + w / 2, y + h / 2);
		assertEquals(1, Trolley.getInstance().getTrollyObject().size());

		Device.frames(10);
		// Checked first, so the later assert shows that this tap started the sound.
		assertFalse(SoundManager.getInstance().isPlaying(SoundManager.WRONG_CLCIK_SOUND));
		Device.tap(1100, 650);
		assertTrue(SoundManager.getInstance().isPlaying(SoundManager.WRONG_CLCIK_SOUND));
		assertEquals(1, Trolley.getInstance().getTrollyObject().size());

		float income = ResortTycoonActivity.getTotalIncome();
		int xp = ResortTycoonCanvas.getCurrenXp();
		// At most 40 steps, stopping at the first served order.
		for (int i = 0; i < 40 && ResortTycoonEngine.getInstance().getTodaysProfit() == 0; i++)
			PlayDay.step();
		Device.frames(100);
		assertTrue(ResortTycoonEngine.getInstance().getTodaysProfit() > 0);
		// The 100 frames let the HUD's reward vector empty, by which time income and XP have
		// risen.
		assertTrue(Hud.getInstance().getRewardVector().isEmpty());
		assertTrue(ResortTycoonActivity.getTotalIncome() > income);
		assertTrue(ResortTycoonCanvas.getCurrenXp() > xp);
	}
}
