/*
 * Holds two activity tests. The first creates the game activity and asks for a rewarded video,
 * expecting an alert titled "Not Available" and an unchanged gem total. The second runs the game
 * loop and pauses and stops the activity, then resumes it and pauses it again at once. After a
 * later resume, it checks that some live GameThread reports it is running.
 */
package com.garlevel.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garlevel.resorttycoon.Device;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.utility.ShopSerialize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	@Test
	public void rewardedVideoWithoutFillIsNotAvailable() {
		Robolectric.buildActivity(ResortTycoonActivity.class).create();
		int gems = ShopSerialize.getTOTAL_GEMS();
		GameActivity.showRewardedAddVideo();
		// Runs whatever was posted to the main looper so the dialog exists before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Not Available", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertEquals(gems, ShopSerialize.getTOTAL_GEMS());
	}

	@Test
	@Config(qualifiers = Device.SCREEN, shadows = Device.PlaySurfaceView.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void gameLoopRunsAfterAResumeThatWasPausedAtOnce() {
		Device.launch();
		Device.surfaceCreated();
		Device.run(1000);
		Device.controller.pause().stop();
		// This resume is followed at once by another pause and stop, with no run in between; that
		// quick pause is the case under test.
		Device.controller.restart().resume();
		Device.controller.pause().stop();
		Device.run(500);
		Device.controller.restart().resume();
		Device.run(1000);
		boolean running = false;
		// Scans every live thread because the test holds no reference to the game thread; any one
		// running GameThread passes.
		for (Thread t : Thread.getAllStackTraces().keySet())
			running |= t instanceof GameThread && t.isAlive() && ((GameThread) t).checkRunning();
		// Done before the assert, so the activity is paused and stopped even when the check fails.
		Device.controller.pause().stop();
		assertTrue(running);
	}
}
