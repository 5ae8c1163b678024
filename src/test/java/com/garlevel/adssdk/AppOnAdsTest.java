/*
 * Drives the exit dialog twice in a Robolectric game run against the stub server, counting
 * empty-inventory events in the FlurryAgent log. Purchases only go through once IabHelper's static
 * paid flag is set by reflection. Buying item 0 makes the game ad-free, and clearing premiumVesion
 * brings ads back.
 */
package com.garlevel.adssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.garlevel.resorttycoon.Device;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.util.GameActivity;

import comman.services.billing.IabHelper;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The exit slot's interstitial runs the waterfall and finds no fill; once ad-free none is asked for. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN, shadows = Device.PlaySurfaceView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppOnAdsTest
{
	/**
	 * Resets the static billing and premium flags so later tests start unpaid and with ads.
	 */
	@After
	public void stop() throws Exception
	{
		server.StubServer.stop();
		paid(false);
		GameActivity.premiumVesion = false;
	}

	private static void paid(boolean paid) throws Exception
	{
		Field field = IabHelper.class.getDeclaredField("paid");
		field.setAccessible(true);
		field.setBoolean(null, paid);
	}

	/** Back on the main menu, then No on the exit dialog; the number of empty-inventory events logged. */
	private static int exitAndStay()
	{
		// Back on the main menu opens the exit dialog, and the run gives it time to show.
		Device.back();
		Device.run(300);
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Device.idle();
		// The count covers every matching log line so far, not just this exit.
		int empty = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FlurryAgent"))
			if (item.msg.startsWith("EmptryInventryNew"))
				empty++;
		return empty;
	}

	@Test
	public void exitAdHasNoFillAndNoneWhenAdFree() throws Exception
	{
		server.StubServer.start(new File("stubs/server"));
		paid(true);
		Device.toMainMenu();
		ResortTycoonActivity.setCanShowFullScrrenAdd(true);
		Device.activity.doPurchase(0);
		// Zero events means no ad was asked for while ad-free.
		assertEquals(0, exitAndStay());
		GameActivity.premiumVesion = false;
		// Since the first exit logged none, every event counted here comes from this second exit.
		assertTrue(exitAndStay() > 0);
	}
}
