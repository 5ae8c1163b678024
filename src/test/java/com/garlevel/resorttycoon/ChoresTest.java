/*
 * Plays to day 2, serves the first guest at the counter and waits for that guest's task of type 7,
 * when one luggage item sits in the lobby. Nobody carries the luggage, so the loop waits up to
 * 3000 frames for it to go. Happiness must have dropped by then. The day is then played to a win,
 * with the guest's room left without a task.
 */
package com.garlevel.resorttycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.view.HotelReception;
import com.garlevel.resorttycoon.view.movableentity.Customer;
import com.garlevel.resorttycoon.view.rooms.Cottage;

import org.junit.Test;

/** A guest left waiting for luggage gets angry and leaves; the day ends once every room is cleaned. */
public class ChoresTest extends GameTest
{
	@Test
	public void luggageRentCleaningAndAnAngryGuest() throws Exception
	{
		assertTrue(PlayDay.toDay(2));
		while (!HotelReception.getInstance().isCounterOccupy())
			Device.frames(10);
		Customer angry = (Customer) HotelReception.getInstance().getCustomers().elementAt(0);
		PlayDay.serve();
		Cottage room = angry.getOccupyCottage();
		// The room is read right after serving, because the guest later leaves.
		while (angry.getTask() == null || angry.getTask().getTaskType() != 7)
			Device.frames(10);
		assertEquals(1, ResortTycoonEngine.lobby.getLuggageVector().size());
		int happiness = ResortTycoonEngine.getInstance().getCustomerhappiness();
		// Each pass draws 10 frames, giving the luggage up to 3000 frames to clear.
		for (int i = 0; i < 300 && !ResortTycoonEngine.lobby.getLuggageVector().isEmpty(); i++)
			Device.frames(10);
		assertTrue(ResortTycoonEngine.lobby.getLuggageVector().isEmpty());
		assertTrue(angry.getTask() == null || angry.getTask().getTaskType() != 7);
		// Happiness is compared with its value taken at the moment the wait began.
		assertTrue(ResortTycoonEngine.getInstance().getCustomerhappiness() < happiness);

		assertTrue(PlayDay.playToWin(300));
		assertNull(room.getTask());
		assertTrue(ResortTycoonEngine.getInstance().isObjectiveComplete());
	}
}
