/*
 * Plays to day 2 and waits for a guest at the counter. It taps reception twice to check that the
 * second tap cancels the cottage highlight, taps it a third time, then picks a free cottage above
 * floor 0. It checks that the room and guest are linked and then follows the guest frame by frame
 * to the room.
 */
package com.garlevel.resorttycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.view.HotelReception;
import com.garlevel.resorttycoon.view.movableentity.Customer;
import com.garlevel.resorttycoon.view.rooms.Cottage;
import com.garlevel.resorttycoon.view.rooms.CottageManager;

import org.junit.Test;

/** Tap reception (twice cancels), then a free cottage; the guest walks there by the elevator. */
public class CheckInTest extends GameTest
{
	@Test
	public void guestsGoToTheChosenCottageByTheElevator() throws Exception
	{
		assertTrue(PlayDay.toDay(2));
		// Reception taps only make sense once a guest occupies the counter.
		while (!HotelReception.getInstance().isCounterOccupy())
			Device.frames(10);
		PlayDay.tap(HotelReception.getInstance());
		assertTrue(CottageManager.isSetAlpha());
		PlayDay.tap(HotelReception.getInstance());
		assertFalse(CottageManager.isSetAlpha());
		PlayDay.tap(HotelReception.getInstance());
		Customer guest = (Customer) HotelReception.getInstance().getCustomers().elementAt(0);
		Cottage room = null;
		// Keeps the last available cottage whose node is above floor 0, so reaching it requires
		// going up. If there is none, room stays null and the tap below fails.
		for (Object c : CottageManager.getInstance().getCottages())
			if (((Cottage) c).isAvilable() && guest.getGraph().getNodeWithID(((Cottage) c).getRoomPosNode()).getFloorID() > 0)
				room = (Cottage) c;
		PlayDay.tap(room);
		assertFalse(CottageManager.isSetAlpha());
		assertTrue(room.isOccupied());
		assertEquals(1, CustomerGenerateion.getActualCustomerInHotel());
		assertEquals(room, guest.getOccupyCottage());
		boolean lift = false;
		// Capped at 300 frames. Passing through node 9 or 10 at any frame counts as using the
		// elevator.
		for (int i = 0; i < 300 && guest.getCurrentNode().getNodeId() != room.getRoomPosNode(); i++)
		{
			Device.frames(1);
			lift |= guest.getCurrentNode().getNodeId() == 9 || guest.getCurrentNode().getNodeId() == 10;
		}
		assertEquals(room.getRoomPosNode(), guest.getCurrentNode().getNodeId());
		assertTrue(lift);
	}
}
