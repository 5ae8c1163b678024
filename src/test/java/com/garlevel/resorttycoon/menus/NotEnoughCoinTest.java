/*
 * Uses the stub server and a 50-gem balance to check the prompt shown when a coin pack costs more
 * gems than the player has. Cancel returns to state 10, and Shop opens state 16 on the gems page.
 * Back from there returns to 10.
 */
package com.garlevel.resorttycoon.menus;

import static org.junit.Assert.assertEquals;

import com.garlevel.resorttycoon.Device;
import com.garlevel.resorttycoon.Hotel;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.utility.ShopSerialize;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Short of gems for a coin pack, Cancel goes back to the hotel, Shop opens the gems page; back leaves the shop. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN, shadows = Device.PlaySurfaceView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotEnoughCoinTest
{
	@After
	public void stop()
	{
		server.StubServer.stop();
	}

	/**
	 * Opens the coin page and taps a pack; the caller must hold fewer gems than it costs, so state
	 * 18 follows. Each call starts from state 10, so the same taps work both times.
	 */
	private static void shortOfGems()
	{
		Device.tap(385, 40);
		Device.frames(20);
		assertEquals(CurrencyShop.COIN_BUY_STATE, CurrencyShop.getInstance().getCurrentState());
		Device.tap(328, 617);
		Device.frames(20);
		assertEquals(18, ResortTycoonCanvas.getCanvasState());
	}

	@Test
	public void cancelGoesBackAndShopOpensTheGemsPage() throws Exception
	{
		server.StubServer.start(new File("stubs/server"));
		Hotel.open(2, true);
		// 50 gems, below the pack's price, so each call ends on the prompt.
		ShopSerialize.setTOTAL_GEMS(50);
		shortOfGems();
		Device.tap(803, 513);
		Device.frames(20);
		assertEquals(10, ResortTycoonCanvas.getCanvasState());

		shortOfGems();
		Device.tap(476, 513);
		Device.frames(20);
		assertEquals(16, ResortTycoonCanvas.getCanvasState());
		assertEquals(CurrencyShop.GEMS_BUY_STATE, CurrencyShop.getInstance().getCurrentState());
		Device.back();
		Device.frames(20);
		assertEquals(10, ResortTycoonCanvas.getCanvasState());
	}
}
