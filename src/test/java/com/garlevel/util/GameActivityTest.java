package com.garlevel.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.utility.ShopSerialize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	@Test
	public void rewardedVideoWithoutFillIsNotAvailable() {
		Robolectric.buildActivity(ResortTycoonActivity.class).create();
		int gems = ShopSerialize.getTOTAL_GEMS();
		GameActivity.showRewardedAddVideo();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Not Available", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertEquals(gems, ShopSerialize.getTOTAL_GEMS());
	}
}
