/*
 * Checks the currency shop against a stub server that is fed a temporary settings file with four
 * gem pack values. Gem packs go to billing, which refuses here, so no gems or premium flag are
 * granted. A coin pack bought with 150 gems adds 200 coins and leaves 50 gems, and a second one
 * opens state 18.
 */
package com.garlevel.resorttycoon.menus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.garlevel.resorttycoon.Device;
import com.garlevel.resorttycoon.Hotel;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Gem packs from the server, sold through billing (unpaid here); coin packs for gems, or "not enough". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN, shadows = Device.PlaySurfaceView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CurrencyShopTest
{
	private File dir;

	@After
	public void stop()
	{
		server.StubServer.stop();
		// The file is deleted before the folder, because File.delete only removes an empty
		// directory.
		new File(dir, "settings.properties").delete();
		dir.delete();
	}

	@Test
	public void gemPacksGoThroughBillingAndCoinPacksCostGems() throws Exception
	{
		dir = Files.createTempDirectory("server").toFile();
		Files.writeString(new File(dir, "settings.properties").toPath(), "gemsPack1=700\ngemsPack2=1500\ngemsPack3=3200\ngemsPack4=9000\n");
		server.StubServer.start(dir);
		Hotel.open(2, true);
		CurrencyShop.getInstance().checkForNewPacks();
		// Waits up to 300 × 10 ms, about 3 seconds, for the fetched first pack to equal 700.
		for (int i = 0; i < 300 && CurrencyShop.gemsPack1 != 700; i++)
			Device.run(10);
		// The fourth pack's 9000 has to be saved under resortGemsPack4.
		assertEquals(9000, GlobalStorage.getInstance().getValue("resortGemsPack4"));

		ShopSerialize.setTOTAL_GEMS(150);
		float coins = ShopSerialize.getTOTAL_INCOME();
		Device.tap(410, 120);
		Device.frames(20);
		assertEquals(CurrencyShop.GEMS_BUY_STATE, CurrencyShop.getInstance().getCurrentState());
		Device.tap(171, 617);
		Device.frames(10);
		assertTrue(Device.dismissed("Can't make purchases"));
		Device.tap(640, 733);
		Device.frames(10);
		assertFalse(GameActivity.premiumVesion);
		// The refused purchase leaves the balance at 150.
		assertEquals(150, ShopSerialize.getTOTAL_GEMS());

		Device.tap(280, 190);
		Device.frames(20);
		Device.tap(328, 617);
		Device.frames(10);
		assertEquals(coins + 200, ShopSerialize.getTOTAL_INCOME(), 0.01f);
		// 150 − 50: the coin pack costs 100 gems.
		assertEquals(50, ShopSerialize.getTOTAL_GEMS());
		Device.tap(328, 617);
		Device.frames(10);
		// With 50 gems the same pack opens state 18 and the balance stays 50.
		assertEquals(18, ResortTycoonCanvas.getCanvasState());
		assertEquals(50, ShopSerialize.getTOTAL_GEMS());
	}
}
