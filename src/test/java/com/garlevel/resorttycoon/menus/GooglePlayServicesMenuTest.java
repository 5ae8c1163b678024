/*
 * Signs in twice on a created activity and checks that the gem reward is paid only on the first
 * sign-in.
 */
package com.garlevel.resorttycoon.menus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.utility.ShopSerialize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GooglePlayServicesMenuTest {

	@Test
	public void signingInRewardsFiftyGemsOnce() {
		ResortTycoonActivity activity = Robolectric.buildActivity(ResortTycoonActivity.class).create().get();
		int gems = ShopSerialize.getTOTAL_GEMS();
		activity.beginUserInitiatedSignIn();
		// Runs pending main-looper tasks so sign-in callbacks finish before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isSignedIn());
		assertEquals(gems + 50, ShopSerialize.getTOTAL_GEMS());

		activity.signOut();
		activity.beginUserInitiatedSignIn();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isSignedIn());
		// After sign-out and sign-in the balance must still be the first value plus 50, not plus
		// 100.
		assertEquals(gems + 50, ShopSerialize.getTOTAL_GEMS());
	}
}
