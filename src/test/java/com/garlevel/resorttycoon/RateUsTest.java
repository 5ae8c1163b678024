package com.garlevel.resorttycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.garlevel.miniframework.Container;
import com.garlevel.resorttycoon.menus.DayCompleteClass;
import com.garlevel.resorttycoon.menus.RateUs;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.view.Couch1;
import com.garlevel.resorttycoon.view.Couch2;
import com.garlevel.resorttycoon.view.movableentity.Customer;
import com.garlevel.resorttycoon.view.stands.StandParent;
import com.garlevel.util.GlobalStorage;

import org.junit.Test;

/**
 * A pair's second guest waits on a couch and is served there. On
 * day 5 Next asks for a rating; Later, then Never and Yes on the next days' win screens, each answer going on to the next day.
 */
public class RateUsTest extends GameTest
{
	static AlertDialog next(int counter, boolean never) throws Exception
	{
		GlobalStorage.getInstance().addValue("KS_counter", counter);
		GlobalStorage.getInstance().addValue("KS_rate", never);
		RateUs.getInsance().load();
		PlayDay.tapControl((Container) PlayDay.field(DayCompleteClass.getInstance(), "gameWinContainer"), 25);
		// Next's event is handled as the game's own thread draws its frames, as in play.
		Thread game = new Thread(() -> {
			for (int i = 0; i < 5; i++)
			{
				Device.view.getCanvas().paint(Device.Screen.INSTANCE.lockCanvas());
				Device.view.getCanvas().update();
			}
		});
		game.start();
		game.join();
		Device.idle();
		// The game's own dialog: another one (the sign-in reward) may have shown after it.
		return (AlertDialog) PlayDay.field(DayCompleteClass.getInstance(), "myRateUsDialogBox");
	}

	@Test
	public void rateUsWhenDue() throws Exception
	{
		PlayDay.toMap();
		ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[1] = 0;
		com.garlevel.util.Util.random.setSeed(3);
		assertTrue(PlayDay.startDay(5));
		Customer guest = null;
		for (int i = 0; i < 300 && guest == null; i++)
		{
			for (Object o : CustomerGenerateion.getCustomerVector())
				if (((Customer) o).getPreviousState() == 13 && ((Customer) o).getCurrentState() == 9)
					guest = (Customer) o;
			if (guest == null)
				PlayDay.step();
		}
		PlayDay.tap(PlayDay.stand(guest.getTask().getTaskType()));
		Device.frames(60);
		StandParent couch = guest.getCurrentNode().getNodeId() == 23 ? Couch1.getInstance() : Couch2.getInstance();
		int xp = ResortTycoonCanvas.getCurrenXp();
		Device.tap(couch.getX() + couch.getWidth() / 2, couch.getY() - couch.getHeight() / 2);
		for (int i = 0; i < 60 && ResortTycoonCanvas.getCurrenXp() == xp; i++)
			Device.frames(10);
		assertEquals(xp + 10, ResortTycoonCanvas.getCurrenXp());
		assertTrue(PlayDay.playToWin(300));
		PlayDay.claimReward();

		AlertDialog dialog = next(0, false);
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		Device.idle();
		assertFalse(RateUs.rateNever);
		playNextDay(6);

		dialog = next(4, false);
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Device.idle();
		assertEquals(Boolean.TRUE, GlobalStorage.getInstance().getValue("KS_rate"));
		assertEquals(14, GlobalStorage.getInstance().getValue("KS_counter"));
		playNextDay(7);

		dialog = next(8, false);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Device.idle();
		Intent market = shadowOf(Device.activity).getNextStartedActivity();
		assertNotNull(market);
		assertEquals("market://details?id=com.garlevel.resorttycoon", market.getDataString());
		assertEquals(Boolean.TRUE, GlobalStorage.getInstance().getValue("KS_rate"));
		assertTrue(Device.framesUntil(10, 600));
		assertEquals(8, ResortTycoonCanvas.getcurrentRestorant().getCuranetDay());
	}

	/** After the dialog's answer, the next day's hotel screen; that day played to its win screen. */
	static void playNextDay(int day) throws Exception
	{
		assertTrue(Device.framesUntil(10, 600));
		assertEquals(day, ResortTycoonCanvas.getcurrentRestorant().getCuranetDay());
		assertTrue(PlayDay.playFromHotel());
		assertTrue(PlayDay.playToWin(300));
		PlayDay.claimReward();
	}
}
