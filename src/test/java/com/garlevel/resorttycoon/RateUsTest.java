package com.garlevel.resorttycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.garlevel.miniframework.Container;
import com.garlevel.resorttycoon.menus.DayCompleteClass;
import com.garlevel.resorttycoon.menus.RateUs;
import com.garlevel.util.GlobalStorage;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 33 (Next) and 34: on day 5 Next asks for a rating; Later, Never and Yes; then the next day. */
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
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void rateUsWhenDue() throws Exception
	{
		assertTrue(PlayDay.toDay(5));
		assertTrue(PlayDay.playToWin(300));
		PlayDay.claimReward();

		AlertDialog dialog = next(0, false);
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		Device.idle();
		assertFalse(RateUs.rateNever);
		assertEquals(4, ResortTycoonEngine.getEngineState());

		dialog = next(4, false);
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Device.idle();
		assertEquals(Boolean.TRUE, GlobalStorage.getInstance().getValue("KS_rate"));
		assertEquals(14, GlobalStorage.getInstance().getValue("KS_counter"));

		dialog = next(8, false);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Device.idle();
		Intent market = shadowOf(Device.activity).getNextStartedActivity();
		assertNotNull(market);
		assertEquals("market://details?id=com.garlevel.resorttycoon", market.getDataString());
		assertEquals(Boolean.TRUE, GlobalStorage.getInstance().getValue("KS_rate"));

		ShadowAlertDialog.reset();
		PlayDay.tapWin(25);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(Device.framesUntil(10, 600));
		assertEquals(6, ResortTycoonCanvas.getcurrentRestorant().getCuranetDay());
	}
}
