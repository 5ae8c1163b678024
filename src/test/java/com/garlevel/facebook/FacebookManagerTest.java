/*
 * Shares four times through FacebookManager's singleton. Checks that the share count stops at
 * three and that only the first share adds gems, 100 in all.
 */
package com.garlevel.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.menus.DayCompleteClass;
import com.garlevel.resorttycoon.utility.ShopSerialize;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FacebookManagerTest {

	/** Shares, then runs the main looper until the share's callback has counted it (or a second has passed). */
	private static void shareAndWait() throws InterruptedException {
		int before = FacebookManager.getInstance().getFbcount();
		FacebookManager.getInstance().newFBShare();
		// Up to 100 checks 10 ms apart, stopping once the count moves.
		for (int i = 0; i < 100 && FacebookManager.getInstance().getFbcount() == before; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// One more idle lets work queued after the count change finish.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void sharesCountUpToThreeAndOnlyTheFirstPays() throws Exception {
		Robolectric.buildActivity(ResortTycoonActivity.class).create();
		// the day-complete screen the share button sits on
		ScrollableContainer win = new ScrollableContainer(0);
		win.addChildren(new Container(36));
		// The singleton's private field is replaced by reflection so the share callback finds this
		// screen.
		Field field = DayCompleteClass.class.getDeclaredField("gameWinContainer");
		field.setAccessible(true);
		field.set(DayCompleteClass.getInstance(), win);
		FacebookManager manager = FacebookManager.getInstance();
		// Counter and flag are reset because the singleton may carry them over from other tests.
		manager.setFbcount(0);
		manager.setShearCompleted(false);
		int gems = ShopSerialize.getTOTAL_GEMS();

		for (int shares = 1; shares <= 4; shares++) {
			shareAndWait();
			// The fourth share leaves the count at min(4, 3) = 3.
			assertEquals(Math.min(shares, 3), manager.getFbcount());
			// The total stays at 100 above the start after every share, so later shares pay
			// nothing.
			assertEquals(gems + 100, ShopSerialize.getTOTAL_GEMS());
		}
		assertTrue(manager.isShearCompleted());
	}
}
