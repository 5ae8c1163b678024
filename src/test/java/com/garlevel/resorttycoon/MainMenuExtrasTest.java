/*
 * Taps three controls in the main menu's bottom row. The sound control flips SoundManager's state
 * and stores the new value under _SoundState. The gift box starts an intent with the market
 * scheme, and the Facebook button starts one with the page's URL as its data.
 */
package com.garlevel.resorttycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garlevel.util.GlobalStorage;
import com.garlevel.util.SoundManager;

import org.junit.Test;

/** The main menu's sound toggle is saved; the gift box and the Facebook page send their intents. */
public class MainMenuExtrasTest extends GameTest
{
	@Test
	public void soundGiftBoxAndFacebook() throws Exception
	{
		Device.toMainMenu();
		Device.frames(5);
		boolean off = SoundManager.getInstance().isSoundOff();
		Device.tap(766, 710);
		Device.frames(2);
		assertNotEquals(off, SoundManager.getInstance().isSoundOff());
		assertEquals(!off, GlobalStorage.getInstance().getValue("_SoundState"));

		Device.tap(178, 710);
		Device.frames(2);
		// getNextStartedActivity takes the oldest intent from the shadow's queue, so each check
		// reads the one that its own tap started.
		Intent gift = shadowOf(Device.activity).getNextStartedActivity();
		assertEquals("market", gift.getData().getScheme());
		Device.tap(346, 710);
		Device.frames(2);
		assertEquals("http://m.facebook.com/examplegames", shadowOf(Device.activity).getNextStartedActivity().getDataString());
	}
}
