/*
 * Buys and selects avatars through screen taps with a set gem balance. Starting from 300 gems, a
 * purchase leaves 50 (300 − 250). The avatar then reads as owned and as the saved selection, and
 * an owned one can be picked. A further purchase with only 50 gems opens state 18 and leaves the
 * balance untouched.
 */
package com.garlevel.resorttycoon.menus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.util.GlobalStorage;

import com.garlevel.resorttycoon.Device;
import com.garlevel.resorttycoon.GameTest;
import com.garlevel.resorttycoon.Hotel;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.utility.ShopSerialize;

import org.junit.Test;

/** The avatar tab: an avatar bought for 250 gems and worn, an owned one selected; short of gems, "not enough". */
public class AvatarShopTest extends GameTest
{
	@Test
	public void avatarsAreBoughtAndSelected()
	{
		Hotel.open(8, true);
		ShopSerialize.setTOTAL_GEMS(300);
		Device.tap(910, 750);
		Device.frames(30);
		Device.tap(735, 730);
		Device.frames(30);
		Device.tap(884, 624);
		Device.frames(30);
		assertEquals(50, ShopSerialize.getTOTAL_GEMS());
		// The owned flags are stored as a boolean array indexed by avatar; the current one must be
		// true.
		assertTrue(((boolean[]) GlobalStorage.getInstance().getValue("countryAvtarOpen1"))[CountryAvtarShop.getCurrentSelectedAvtar()]);
		assertEquals(CountryAvtarShop.getCurrentSelectedAvtar(), GlobalStorage.getInstance().getValue("currentSlectedGameAvtar1"));
		Device.tap(180, 624);
		Device.frames(30);
		assertEquals(0, CountryAvtarShop.getCurrentSelectedAvtar());
		Device.tap(1236, 624);
		Device.frames(30);
		// With 50 gems left, this tap opens state 18 and spends nothing.
		assertEquals(18, ResortTycoonCanvas.getCanvasState());
		assertEquals(50, ShopSerialize.getTOTAL_GEMS());
	}
}
