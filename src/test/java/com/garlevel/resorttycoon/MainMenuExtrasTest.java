package com.garlevel.resorttycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garlevel.util.GlobalStorage;
import com.garlevel.util.SoundManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** Job 4: the main menu's sound toggle is saved; the gift box and the Facebook page send their intents. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN, shadows = Device.PlaySurfaceView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainMenuExtrasTest
{
	@Before
	public void server() throws Exception
	{
		server.StubServer.start(new File("stubs/server"));
	}

	@After
	public void stop()
	{
		server.StubServer.stop();
	}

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
		Intent gift = shadowOf(Device.activity).getNextStartedActivity();
		assertEquals("market", gift.getData().getScheme());
		Device.tap(346, 710);
		Device.frames(2);
		assertEquals("http://m.facebook.com/examplegames", shadowOf(Device.activity).getNextStartedActivity().getDataString());
	}
}
