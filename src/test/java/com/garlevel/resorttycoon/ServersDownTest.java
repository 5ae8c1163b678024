/*
 * Makes every HTTP call fail and checks that the game still reaches its menu and map, and that a
 * resort download reports failure without leaving the map. The JVM proxy points at a closed local
 * port before launch, and @After clears both properties.
 */
package com.garlevel.resorttycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.ServerTimeService;
import com.garlevel.resorttycoon.utility.TutorialHelp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.net.ServerSocket;

/** No web services: the game still reaches its menu and map, and the resort download says it failed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN, shadows = Device.PlaySurfaceView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServersDownTest
{
	@After
	public void stop()
	{
		// Proxy settings are JVM-wide, so leaving them set would break networking in later tests.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	@Test
	public void withoutTheServerTheGameRunsAndTheDownloadFails() throws Exception
	{
		// Binding port 0 picks a free port; closing it at once leaves a port with nothing
		// listening, so proxied requests are refused.
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		Device.launch();
		assertTrue(Device.framesUntil(1, 400));
		Device.tap(293, 157);
		// 40 rounds of 50 ms plus one frame give background work about 2 seconds to fail.
		for (int i = 0; i < 40; i++)
		{
			Device.run(50);
			Device.frames(1);
		}
		assertEquals(5, ResortTycoonCanvas.getCanvasState());
		assertFalse(ServerTimeService.getInstance().isWebServiceExecuteSuccessfully());

		CustomerGenerateion.isTutorialHelpShown = true;
		TutorialHelp.setIsHelpShown(0);
		ResortTycoonCanvas.getInstance().setCanvasState(7);
		Device.frames(40);
		int[] r = Constants.HOTELS_POSITION[3];
		Device.tap(r[0] + r[2] / 2, r[1] + r[3] / 2);
		Device.run(1000);
		Device.frames(10);
		assertNotNull(Device.alert("Failed to download data, please try again."));
		// The canvas stays in state 7 after the failed download.
		assertEquals(7, ResortTycoonCanvas.getCanvasState());
	}
}
