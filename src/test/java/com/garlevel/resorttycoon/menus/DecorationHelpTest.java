package com.garlevel.resorttycoon.menus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.resorttycoon.Device;
import com.garlevel.resorttycoon.GameTest;
import com.garlevel.resorttycoon.Hotel;

import org.junit.Test;

/** Day 3's introduction leads to the decoration shop, where the fountain's buy button opens its upgrade while the help shows. */
public class DecorationHelpTest extends GameTest
{
	@Test
	public void fountainIsBoughtWhileTheHelpShows()
	{
		Hotel.open(3, false);
		Device.tap(788, 720);
		Device.frames(60);
		Device.tap(910, 750);
		Device.frames(60);
		assertTrue(DecorationShopMenu.getInstance().isShowHelp());
		Device.tap(165, 576);
		Device.frames(30);
		assertEquals(DecorationShopMenu.UPGRADE_STATE, DecorationShopMenu.getInstance().getShopState());
	}
}
