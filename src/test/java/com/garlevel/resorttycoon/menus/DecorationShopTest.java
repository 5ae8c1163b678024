package com.garlevel.resorttycoon.menus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.resorttycoon.Device;
import com.garlevel.resorttycoon.GameTest;
import com.garlevel.resorttycoon.Hotel;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.utility.ShopSerialize;

import org.junit.Test;

/** Job 18: the decoration tab: the fish tank bought for gems, the lily vase for coins, saved. */
public class DecorationShopTest extends GameTest
{
	private static void tap(int x, int y)
	{
		Device.tap(x, y);
		Device.frames(30);
		if (ResortTycoonCanvas.getCanvasState() == 15)
		{
			Device.back();
			Device.frames(10);
		}
	}

	@Test
	public void decorationsAreBought()
	{
		Hotel.open(8, true);
		ShopSerialize.setTOTAL_GEMS(300);
		int level = ResortTycoonCanvas.getTotalXpLevel();
		tap(910, 750);
		tap(495, 730);
		assertEquals(NewUpgradeParentMenu.DECORATIVE_UPGRADE, NewUpgradeParentMenu.getInstance().getUpgradeMenuState());
		tap(165, 490);
		tap(820, 668);
		tap(478, 490);
		tap(820, 668);
		assertEquals(100, ShopSerialize.getTOTAL_GEMS());
		assertEquals(700, ShopSerialize.getTOTAL_INCOME(), 0.01f);
		assertTrue(ResortTycoonCanvas.getTotalXpLevel() > level);
		ResortTycoonCanvas.loadRms();
		int[] deco = ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO();
		assertEquals(0, deco[4]);
	}
}
