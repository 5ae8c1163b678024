/*
 * Builds the activity first and then, for each language id from ENGLISH to GERMEN inclusive, loads
 * "game_text" into a fresh Vector. It requires 381 entries per language, with the same English
 * text in the first and last slots.
 */
package com.garlevel.localization;

import static org.junit.Assert.assertEquals;

import com.garlevel.resorttycoon.ResortTycoonActivity;

import java.util.Vector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadTextLocalizedTest {

	@Test
	public void everyLanguageSlotHoldsTheFirstAndLastText() {
		Robolectric.buildActivity(ResortTycoonActivity.class).create();
		// The loop assumes the language ids between these two constants are consecutive.
		for (int lang = LocalizedText.ENGLISH; lang <= LocalizedText.GERMEN; lang++) {
			Vector texts = new Vector();
			new LoadTextLocalized().loadText(texts, "game_text", lang);
			assertEquals(381, texts.size());
			assertEquals("Resort", texts.elementAt(0));
			assertEquals("Do you want to unlock this resort and play it?", texts.elementAt(380));
		}
	}
}
