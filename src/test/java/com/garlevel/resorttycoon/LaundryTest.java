/*
 * Plays a day at resort 1 until a guest in a cottage asks for laundry, then carries the laundry
 * through the washing machine. The setup marks the resort owned, sets day 4, and marks the first
 * 63 help steps as shown and saved. A polling loop checks guests in, gives them free cottages and
 * serves their other requests through fetch, until a laundry request (task type 6) appears. The
 * guest's task state must then be 1 after the pickup and 3 after the delivery.
 */
package com.garlevel.resorttycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.view.HotelReception;
import com.garlevel.resorttycoon.view.Trolley;
import com.garlevel.resorttycoon.view.movableentity.Customer;
import com.garlevel.resorttycoon.view.rooms.Cottage;
import com.garlevel.resorttycoon.view.rooms.CottageManager;
import com.garlevel.resorttycoon.view.stands.WashingMachine;
import com.garlevel.resorttycoon.view.stands.WashingMachineCompletedTask;

import java.util.Vector;

import org.junit.Test;

/** Resort 1: a guest's dirty laundry goes to the washing machine and comes back clean. */
public class LaundryTest extends GameTest
{
	@Test
	public void laundryIsWashedAndDelivered() throws Exception
	{
		Device.toMap();
		Device.framesUntil(7, 200);
		// Element 1 of the restaurant vector is resort 1; clearing isForSale lets the map tap at
		// 258,240 open it.
		ShopSerialize resort = (ShopSerialize) ResortTycoonCanvas.getRestaurantVector().elementAt(1);
		resort.isForSale = false;
		resort.setCuranetDay(4);
		for (int i = 0; i < 63; i++)
			TutorialHelp.setIsHelpShown(i);
		// The help index and the RMS data are both saved before the resort is entered, so the
		// loaded resort sees the tutorial steps as done.
		TutorialHelp.setHELP_INDEX(63);
		TutorialHelp.saveHelpIndex();
		ResortTycoonCanvas.saveRms();
		CustomerGenerateion.isTutorialHelpShown = true;
		ResortTycoonCanvas.getInstance().setCanvasState(7);
		Device.frames(5);
		Device.tap(258, 240);
		assertTrue(Device.framesUntil(10, 400));
		assertTrue(PlayDay.playFromHotel());

		Customer guest = null;
		// Each of up to 300 rounds does three things and then runs 10 frames. It serves the
		// reception counter when no room choice is pending, picks a free cottage when one is
		// pending, then scans the guests.
		for (int i = 0; i < 300 && guest == null; i++)
		{
			if (HotelReception.getInstance().isCounterOccupy() && !CottageManager.isSetAlpha())
			{
				PlayDay.tap(HotelReception.getInstance());
				Device.frames(3);
			}
			if (CottageManager.isSetAlpha() && PlayDay.freeCottage() != null)
			{
				PlayDay.tapRoom(PlayDay.freeCottage());
				Device.frames(40);
			}
			// The scan walks a copy of the customer vector, because fetch runs frames that can
			// change the live one.
			for (Object o : new Vector(CustomerGenerateion.getCustomerVector()))
			{
				Customer c = (Customer) o;
				// Only guests who occupy a cottage and whose task is still in state 0 are handled.
				if (c.getTask() == null || c.getTask().getCurrentTaskState() != 0 || c.getOccupyCottage() == null)
					continue;
				int type = c.getTask().getTaskType();
				// Type 6 in customer state 7 is the laundry request the test waits for. Type 7 in
				// state 9 is served from the first lobby luggage. Types below 6 in state 9 are
				// served from PlayDay.stand(type).
				if (type == 6 && c.getCurrentState() == 7)
					guest = c;
				else if (type == 7 && c.getCurrentState() == 9 && !ResortTycoonEngine.lobby.getLuggageVector().isEmpty())
					fetch(ResortTycoonEngine.lobby.getLuggageVector().elementAt(0), c.getOccupyCottage());
				else if (type < 6 && c.getCurrentState() == 9)
					fetch(PlayDay.stand(type), c.getOccupyCottage());
			}
			Device.frames(10);
		}
		PlayDay.tapRoom(guest.getOccupyCottage());
		// Each wait below polls in 10-frame steps, at most 40 times, until the trolley or the
		// completed-task vector changes.
		for (int k = 0; k < 40 && Trolley.getInstance().getTrollyObject().isEmpty(); k++)
			Device.frames(10);
		assertEquals(1, guest.getTask().getCurrentTaskState());
		// Tapping the machine must empty the trolley, and its completed-task list fills once the
		// washing ends.
		PlayDay.tap(WashingMachine.getInstance());
		for (int k = 0; k < 40 && WashingMachineCompletedTask.getInstance().getcompletedTaskVect().isEmpty(); k++)
			Device.frames(10);
		assertTrue(Trolley.getInstance().getTrollyObject().isEmpty());
		PlayDay.tap(WashingMachineCompletedTask.getInstance());
		for (int k = 0; k < 40 && Trolley.getInstance().getTrollyObject().isEmpty(); k++)
			Device.frames(10);
		assertTrue(WashingMachineCompletedTask.getInstance().getcompletedTaskVect().isEmpty());
		PlayDay.tapRoom(guest.getOccupyCottage());
		for (int k = 0; k < 40 && !Trolley.getInstance().getTrollyObject().isEmpty(); k++)
			Device.frames(10);
		assertTrue(Trolley.getInstance().getTrollyObject().isEmpty());
		assertEquals(3, guest.getTask().getCurrentTaskState());
	}

	/** Takes an item from the given object (walking there until it is on the trolley) to the room. */
	static void fetch(Object from, Cottage room)
	{
		// Round k is retapped when k % 6 is 0, so the source is tapped on rounds 0, 6, 12, 18 and
		// 24. This goes on until the trolley holds an item or 30 rounds pass, and then up to 30
		// rounds wait for the item to be dropped at the room.
		for (int k = 0; k < 30 && Trolley.getInstance().getTrollyObject().isEmpty(); k++)
		{
			if (k % 6 == 0)
				PlayDay.tap(from);
			Device.frames(10);
		}
		PlayDay.tapRoom(room);
		for (int k = 0; k < 30 && !Trolley.getInstance().getTrollyObject().isEmpty(); k++)
			Device.frames(10);
	}
}
