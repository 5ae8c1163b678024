/*
 * Checks that the game acts on a local stub server's replies. The stub is started from the
 * stubs/server folder, and external storage, the write permission and a stored reward time are set
 * before the main menu loads. The daily prize, the bonus level flag and the gem pack value then
 * come from that data. The map then taps the fourth resort, accepts the download prompt and waits
 * until the unzipped data is flagged and its image is on disk.
 */
package com.garlevel.resorttycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Environment;

import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.utility.ZipAndUnzipUtil;
import com.garlevel.rewards.RewardEngine;
import com.garlevel.timerrewards.TimerRewardsEngine;
import com.garlevel.util.GlobalStorage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/**
 * The stand-in server's answers: its time gives day 1's reward once a day and ends the bonus level's
 * hour, its gem packs are kept, and its resort data link and zip unpack the fourth resort.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN, shadows = Device.PlaySurfaceView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServerAnswersTest
{
	@After
	public void stop()
	{
		// Runs after every test, pass or fail, so the stub does not keep serving into a later
		// test.
		server.StubServer.stop();
	}

	@Test
	public void theGameUsesTheServersAnswers() throws Exception
	{
		server.StubServer.start(new File("stubs/server"));
		// Storage must read as mounted and writable for the zip to unpack under
		// ZipAndUnzipUtil.getExternalPath().
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
		GlobalStorage.getInstance().init(RuntimeEnvironment.getApplication(), false);
		// The stored time is MILLIES_IN_HOUR plus 60000 ms before now, so the bonus timer has
		// already run out.
		GlobalStorage.getInstance().addValue("REWARD_TIME_SERVER_Gems", "" + (System.currentTimeMillis() - TimerRewardsEngine.MILLIES_IN_HOUR - 60000));
		Device.toMainMenu();
		assertEquals(50, ResortTycoonActivity.getDailyRewrdPrice_INGems());
		new RewardEngine().checkReward(Device.activity, Device.activity, true);
		Device.run(500);
		assertEquals(-1, ResortTycoonCanvas.getRewardDay());
		assertTrue(ResortTycoonCanvas.getInstance().isBonuslevelActivated());
		assertEquals(650, GlobalStorage.getInstance().getValue("resortGemsPack1"));

		CustomerGenerateion.isTutorialHelpShown = true;
		TutorialHelp.setIsHelpShown(0);
		ResortTycoonCanvas.getInstance().setCanvasState(7);
		Device.frames(40);
		int[] r = Constants.HOTELS_POSITION[3];
		// Taps the middle of the fourth HOTELS_POSITION rectangle, taking its entries as x, y,
		// width and height.
		Device.tap(r[0] + r[2] / 2, r[1] + r[3] / 2);
		// Waits at most 100 × 50 ms, about 5 seconds; if the prompt never shows, the next line
		// fails on a null alert.
		for (int i = 0; i < 100 && Device.alert("You need to download") == null; i++)
			Device.run(50);
		Device.alert("You need to download").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		for (int i = 0; i < 100 && GlobalStorage.getInstance().getValue("egyptDataAvil") == null; i++)
			Device.run(50);
		assertEquals(Boolean.TRUE, GlobalStorage.getInstance().getValue("egyptDataAvil"));
		assertTrue(new File(ZipAndUnzipUtil.getExternalPath(), "hotel_bg4.jpg").isFile());
	}
}
