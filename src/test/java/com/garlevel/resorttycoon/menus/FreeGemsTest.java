/*
 * Uses the stub server and a 10-gem balance to check the shop's free page. The video tap shows
 * "Not Available", the offer tap grants nothing, and two like taps open the studio page and pay 50
 * gems once, stored as FacebookLike.
 */
package com.garlevel.resorttycoon.menus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garlevel.resorttycoon.Device;
import com.garlevel.resorttycoon.Hotel;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.util.GlobalStorage;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The shop's free page: no video ("Not Available"), no Tapjoy offers, the Facebook like pays 50 gems once. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN, shadows = Device.PlaySurfaceView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FreeGemsTest
{
	@After
	public void stop()
	{
		server.StubServer.stop();
	}

	@Test
	public void videoTapjoyAndLike() throws Exception
	{
		server.StubServer.start(new File("stubs/server"));
		Hotel.open(2, true);
		Device.run(50);
		ShopSerialize.setTOTAL_GEMS(10);
		Device.tap(410, 120);
		Device.frames(20);
		Device.tap(1000, 190);
		Device.frames(20);
		assertEquals(CurrencyShop.FREE_BUY_STATE, CurrencyShop.getInstance().getCurrentState());

		Device.tap(1024, 617);
		Device.frames(10);
		assertTrue(Device.dismissed("Not Available"));
		Device.tap(640, 617);
		Device.frames(10);
		// The offer tap leaves the balance at 10.
		assertEquals(10, ShopSerialize.getTOTAL_GEMS());

		// Tapped twice so a second like is tried; 10 + 50 = 60 shows only one payment.
		for (int i = 0; i < 2; i++)
		{
			Device.tap(255, 617);
			Device.frames(10);
		}
		// The like opens an external page as the next started activity.
		Intent page = shadowOf(Device.activity).getNextStartedActivity();
		assertEquals("http://m.facebook.com/studiopage", page.getDataString());
		assertEquals(60, ShopSerialize.getTOTAL_GEMS());
		assertEquals(true, GlobalStorage.getInstance().getValue("FacebookLike"));
	}
}
