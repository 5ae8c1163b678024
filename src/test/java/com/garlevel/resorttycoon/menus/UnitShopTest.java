/*
 * Drives the shop from hotel 8 with 600 gems. It opens a stand's info at 550,229 and closes it
 * once by back and once by the tap at 1152,117. It then buys at 478,490 and at 165,490, each
 * confirmed at 820,668. Afterwards it checks the coin and gem totals, the swimming costume stand's
 * buying price, and the reloaded upgrade levels of units 3 and 4.
 */
package com.garlevel.resorttycoon.menus;

import static org.junit.Assert.assertEquals;

import com.garlevel.resorttycoon.Device;
import com.garlevel.resorttycoon.GameTest;
import com.garlevel.resorttycoon.Hotel;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.utility.LevelCreator;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.view.stands.SwimmingCostumeStand;

import org.junit.Test;

/** The shop tab: a stand's info (closed by back and by its X), then the magazine stand bought for coins and the pool for gems (its swim wear restocked at cost), saved. */
public class UnitShopTest extends GameTest
{
	@Test
	public void standsAreShownAndBought()
	{
		Hotel.open(8, true);
		ShopSerialize.setTOTAL_GEMS(600);
		Hotel.tap(910, 750);
		assertEquals(12, ResortTycoonCanvas.getCanvasState());
		Hotel.tap(550, 229);
		assertEquals(ShopMenu.INFO_STATE, ShopMenu.getInstance().getShopState());
		Device.back();
		Device.frames(20);
		assertEquals(ShopMenu.BASIC_STATE, ShopMenu.getInstance().getShopState());
		Hotel.tap(550, 229);
		Hotel.tap(1152, 117);
		assertEquals(ShopMenu.BASIC_STATE, ShopMenu.getInstance().getShopState());
		Hotel.tap(478, 490);
		assertEquals(ShopMenu.UPGRADE_STATE, ShopMenu.getInstance().getShopState());
		Hotel.tap(820, 668);
		Hotel.tap(165, 490);
		Hotel.tap(820, 668);
		assertEquals(500, ShopSerialize.getTOTAL_INCOME(), 0.01f);
		// Gems fall from 600 to 100, so the second buy cost 500 gems.
		assertEquals(100, ShopSerialize.getTOTAL_GEMS());
		// The stand's price must equal the level table's stock price for arguments (0, 4).
		assertEquals(LevelCreator.getStockBuyingPrice(0, 4), SwimmingCostumeStand.getInstance().getBuyingPrice(), 0.01f);
		ResortTycoonCanvas.loadRms();
		// Read after loadRms, so both levels come from saved data.
		assertEquals(0, ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentUpgradeNO()[3]);
		assertEquals(0, ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentUpgradeNO()[4]);
	}
}
