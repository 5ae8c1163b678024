/*
 * Checks room upgrades through the hotel preview. The upgrade helper taps a cottage's arrow, reads
 * which menu opened, and confirms only when the upgrade menu is up, returning the state it read.
 * The test runs the helper on cottages 4, 3 and 1 in turn, checking coins and gems after each
 * step. It then reloads the saved data and checks each room's upgrade level.
 */
package com.garlevel.resorttycoon.menus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.garlevel.resorttycoon.Device;
import com.garlevel.resorttycoon.GameTest;
import com.garlevel.resorttycoon.Hotel;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.view.rooms.Cottage;
import com.garlevel.resorttycoon.view.rooms.CottageManager;

import org.junit.Test;

/** A cottage is unlocked for coins, another upgraded for coins then gems, saved; short of gems, "not enough". */
public class RoomUpgradeTest extends GameTest
{
	private static int upgrade(int cottageId)
	{
		Cottage c = CottageManager.getInstance().getCottage(cottageId);
		// Taps the centre of the cottage's arrow: its left and top edges plus half its width and
		// height.
		Device.tap(c.getArrowXPos() + c.getArrowXPosWidth() / 2, c.getArrowY() + c.getArrowXPosHeight() / 2);
		Device.frames(10);
		int state = HotelPreview.getInstance().getUpgradeMenuState();
		// The confirm tap is made only when the upgrade menu opened, so a cottage that opens
		// another menu gets no second tap. The caller gets the state read before any confirm.
		if (state == HotelPreview.UPGRADE_STATE)
		{
			Device.tap(820, 668);
			Device.frames(20);
		}
		return state;
	}

	@Test
	public void roomsArePaidForInCoinsOrGemsAndSaved()
	{
		Hotel.open(8, true);
		ShopSerialize.setTOTAL_GEMS(200);
		assertEquals(HotelPreview.HOME_PAGE_STATE, upgrade(4));
		assertEquals(HotelPreview.UPGRADE_STATE, upgrade(3));
		assertEquals(500, ShopSerialize.getTOTAL_INCOME(), 0.01f);
		upgrade(1);
		// Coins fall from 500 to 250, so the first upgrade of cottage 1 cost 250.
		assertEquals(250, ShopSerialize.getTOTAL_INCOME(), 0.01f);
		upgrade(1);
		// Gems fall from 200 to 50, so the second upgrade of cottage 1 cost 150 gems.
		assertEquals(50, ShopSerialize.getTOTAL_GEMS());
		upgrade(1);
		// With only 50 gems left, a third upgrade of cottage 1 leaves the gems unchanged and the
		// canvas is in state 18 instead.
		assertEquals(18, ResortTycoonCanvas.getCanvasState());
		assertEquals(50, ShopSerialize.getTOTAL_GEMS());
		// Reloading before reading the levels means they must come from saved data, not from
		// memory.
		ResortTycoonCanvas.loadRms();
		assertArrayEquals(new int[] { 2, 0, 0, -1, -1 }, ResortTycoonCanvas.getcurrentRestorant().getRoomsCurrentUpgradeNO());
	}
}
