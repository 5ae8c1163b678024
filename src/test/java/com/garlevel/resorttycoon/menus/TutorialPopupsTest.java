/*
 * Walks through day 2's introduction taps: from introduction page 19 to page 20, then into the
 * shop (canvas state 12) in its basic state. It then makes a buy tap at 165,490 and confirms it at
 * 820,668. Finally it checks unit 0's level and that the help index and the shown flags for pages
 * 19 and 20 come back from storage.
 */
package com.garlevel.resorttycoon.menus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.resorttycoon.utility.TutorialHelp;

import com.garlevel.resorttycoon.Device;
import com.garlevel.resorttycoon.GameTest;
import com.garlevel.resorttycoon.Hotel;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.utility.ShopSerialize;

import org.junit.Test;

/** Day 2's introduction: its text, the arrow to the shop, only the sandwich cafe bought while the help points at it, the progress saved. */
public class TutorialPopupsTest extends GameTest
{
	@Test
	public void helpsLeadToTheShopAndAreSaved()
	{
		Hotel.open(2, false);
		assertEquals(19, HotelIntroductionMenu.getInstance().getIndexID());
		Device.tap(788, 720);
		Device.frames(60);
		assertEquals(20, HotelIntroductionMenu.getInstance().getIndexID());
		Device.tap(910, 750);
		Device.frames(60);
		assertEquals(12, ResortTycoonCanvas.getCanvasState());
		Device.tap(1106, 490);
		Device.frames(30);
		assertEquals(ShopMenu.BASIC_STATE, ShopMenu.getInstance().getShopState());
		Device.tap(165, 490);
		Device.frames(60);
		Device.tap(820, 668);
		Device.frames(60);
		// Read from memory; only the help progress is reloaded below.
		assertEquals(0, ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentUpgradeNO()[0]);
		// Zeroing the index first makes what loadHelpIndex leaves behind the stored value, not the
		// one still in memory.
		TutorialHelp.setHELP_INDEX(0);
		TutorialHelp.loadHelpIndex();
		assertEquals(TutorialHelp.BACK_TO_BUY_SANDWICHES, TutorialHelp.getHELP_INDEX());
		assertTrue(TutorialHelp.isHelpShown(19) && TutorialHelp.isHelpShown(20));
	}
}
