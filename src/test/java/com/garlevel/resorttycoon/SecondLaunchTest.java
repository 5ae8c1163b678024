package com.garlevel.resorttycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.localization.LocalizedText;
import com.garlevel.util.GlobalStorage;

import org.junit.Test;

import org.robolectric.RuntimeEnvironment;

/** A launch after the first one keeps the saved language, is counted as the second, and goes from the logo straight to the splash. */
public class SecondLaunchTest extends GameTest
{
	@Test
	public void theSavedLanguageSkipsTheLanguageScreen()
	{
		GlobalStorage.getInstance().init(RuntimeEnvironment.getApplication(), false);
		GlobalStorage.getInstance().addValue(ResortTycoonCanvas.languageSelected, Integer.valueOf(LocalizedText.SPANISH));
		// the count the first launch stored
		GlobalStorage.getInstance().addValue("launchCount", "1");
		Device.launch();
		for (int i = 0; i < 400 && ResortTycoonCanvas.getCanvasState() == 0; i++)
			Device.frames(1);
		assertEquals(2, ResortTycoonCanvas.getCanvasState());
		assertEquals(LocalizedText.SPANISH, LocalizedText.getInstance().getLanguageSelected());
		assertEquals(2, FlurryAnalyticsData.getInstance().getLaunchCounter());
		Device.frames(30);
		int state = ResortTycoonCanvas.getCanvasState();
		assertTrue("state " + state, state == 3 || state == 5);
	}
}
