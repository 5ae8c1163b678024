/*
 * Goes to the main menu signed in, opens canvas state 20 and taps three entries. The first two
 * start activities with request codes 101 and 100. The third signs out and returns to state 5.
 */
package com.garlevel.resorttycoon.menus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.garlevel.resorttycoon.Device;
import com.garlevel.resorttycoon.GameTest;
import com.garlevel.resorttycoon.ResortTycoonCanvas;

import org.robolectric.shadows.ShadowActivity;

import org.junit.Test;

/** The main menu's Google Play Games: the signed-in menu, achievements, leaderboards and sign out. */
public class GooglePlayGamesTest extends GameTest
{
	@Test
	public void achievementsLeaderboardsSignOut() throws Exception
	{
		Device.toMainMenu();
		// One second of background time for sign-in to finish before checking it.
		Device.run(1000);
		Device.frames(5);
		assertTrue(Device.activity.isSignedIn());
		Device.tap(556, 712);
		Device.frames(2);
		assertEquals(20, ResortTycoonCanvas.getCanvasState());
		Device.tap(640, 293);
		Device.frames(2);
		// Robolectric records each started intent, so the request code can be read without a
		// result coming back.
		ShadowActivity.IntentForResult achievements = shadowOf(Device.activity).getNextStartedActivityForResult();
		assertEquals(101, achievements.requestCode);
		Device.tap(640, 433);
		Device.frames(2);
		assertEquals(100, shadowOf(Device.activity).getNextStartedActivityForResult().requestCode);
		Device.tap(640, 573);
		Device.frames(2);
		assertFalse(Device.activity.isSignedIn());
		assertEquals(5, ResortTycoonCanvas.getCanvasState());
	}
}
