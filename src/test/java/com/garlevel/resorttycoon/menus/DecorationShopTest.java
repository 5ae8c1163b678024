/*
 * Buys two decorations with 300 gems, then reloads saved data. One costs 200 gems, which leaves
 * 100, and the other brings coins to 700. The XP level has to rise, and after the reload
 * decoration 4 must show upgrade 0.
 */
package com.garlevel.resorttycoon.menus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.resorttycoon.Device;
import com.garlevel.resorttycoon.GameTest;
import com.garlevel.resorttycoon.Hotel;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.utility.ShopSerialize;

import org.junit.Test;

/** The decoration tab: the fish tank bought for gems, the lily vase for coins, saved. */
public class DecorationShopTest extends GameTest
{
	@Test
	public void decorationsAreBought()
	{
		Hotel.open(8, true);
		ShopSerialize.setTOTAL_GEMS(300);
		// Read before the purchases so the rise can be checked.
		int level = ResortTycoonCanvas.getTotalXpLevel();
		Hotel.tap(910, 750);
		Hotel.tap(495, 730);
		assertEquals(NewUpgradeParentMenu.DECORATIVE_UPGRADE, NewUpgradeParentMenu.getInstance().getUpgradeMenuState());
		Hotel.tap(165, 576);
		Hotel.tap(820, 668);
		Hotel.tap(478, 576);
		Hotel.tap(820, 668);
		assertEquals(100, ShopSerialize.getTOTAL_GEMS());
		assertEquals(700, ShopSerialize.getTOTAL_INCOME(), 0.01f);
		assertTrue(ResortTycoonCanvas.getTotalXpLevel() > level);
		ResortTycoonCanvas.loadRms();
		int[] deco = ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO();
		assertEquals(0, deco[4]);
	}
}
