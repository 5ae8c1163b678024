/*
 * Sets the avatar timer start three hours in the past (10,800,000 ms) so a fun avatar can be
 * played. Picking one returns to the home page, stores selection 0 and clears the available flag.
 * It also saves funAvtarKey as false. Reopening the list and tapping another entry leaves
 * selection 0.
 */
package com.garlevel.resorttycoon.menus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garlevel.util.GlobalStorage;

import com.garlevel.resorttycoon.Device;
import com.garlevel.resorttycoon.GameTest;
import com.garlevel.resorttycoon.Hotel;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.utility.ShopSerialize;

import org.junit.Test;

/** Once the avatar timer has run on server time, a fun avatar is picked for the next day and the timer starts again, while the list ignores taps. */
public class FunAvatarTest extends GameTest
{
	@Test
	public void funAvatarIsPickedOnceTheTimerHasRun()
	{
		Device.toMap();
		Device.framesUntil(7, 300);
		GlobalStorage.getInstance().addValue("REWARD_TIME_SERVER_avtar", (System.currentTimeMillis() - 3 * 3600 * 1000L) + "");
		Hotel.enter(8, true);
		assertTrue(FunAvtarSelectionMenu.isFunAvtarAvilableForPlay());
		Device.tap(59, 472);
		// 150 frames let the panel open before the tap.
		Device.frames(150);
		assertEquals(HotelPreview.FUN_AVTAR_STATE, HotelPreview.getInstance().getUpgradeMenuState());
		Device.tap(822, 183);
		Device.frames(20);
		assertEquals(HotelPreview.HOME_PAGE_STATE, HotelPreview.getInstance().getUpgradeMenuState());
		assertEquals(0, ResortTycoonCanvas.getSelectedFunAvtar());
		assertFalse(FunAvtarSelectionMenu.isFunAvtarAvilableForPlay());
		assertEquals(Boolean.FALSE, GlobalStorage.getInstance().getValue("funAvtarKey"));
		Device.tap(59, 472);
		Device.frames(150);
		Device.tap(822, 340);
		Device.frames(20);
		// The timer has restarted, so this pick is ignored and the choice stays 0.
		assertEquals(0, ResortTycoonCanvas.getSelectedFunAvtar());
	}
}
