/*
 * Goes through the language screen (canvas state 1) twice: first at launch, then from the main
 * menu's control at 934,710. Backing out of the second visit must leave English in place. Tapping
 * the second flag must set Spanish both in LocalizedText and in GlobalStorage under the canvas's
 * language key.
 */
package com.garlevel.resorttycoon;

import static org.junit.Assert.assertEquals;

import com.garlevel.localization.LocalizedText;
import com.garlevel.util.GlobalStorage;

import org.junit.Test;

/** The language from the main menu (control 12); back leaves it as it was, a flag changes and saves it. */
public class LanguageTest extends GameTest
{
	@Test
	public void theMainMenuChangesTheLanguage() throws Exception
	{
		Device.launch();
		Device.framesUntil(1, 400);
		// On the first language screen the back key must not leave it, so the state stays 1.
		Device.back();
		Device.frames(2);
		assertEquals(1, ResortTycoonCanvas.getCanvasState());
		Device.tap(293, 157);
		Device.framesUntil(5, 100);

		Device.tap(934, 710);
		Device.frames(2);
		assertEquals(1, ResortTycoonCanvas.getCanvasState());
		Device.back();
		Device.frames(2);
		assertEquals(5, ResortTycoonCanvas.getCanvasState());
		assertEquals(LocalizedText.ENGLISH, LocalizedText.getInstance().getLanguageSelected());

		Device.tap(934, 710);
		Device.frames(2);
		Device.tap(293, 247);
		Device.frames(2);
		assertEquals(5, ResortTycoonCanvas.getCanvasState());
		assertEquals(LocalizedText.SPANISH, LocalizedText.getInstance().getLanguageSelected());
		assertEquals(LocalizedText.SPANISH, GlobalStorage.getInstance().getValue(ResortTycoonCanvas.languageSelected));
	}
}
