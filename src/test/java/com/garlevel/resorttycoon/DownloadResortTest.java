/*
 * Drives the fourth resort's data download from the map. The tap raises an alert, and the test
 * confirms it and answers the storage permission request as granted. It then steps frames until
 * the map reports the data present and the flag is stored in GlobalStorage under egyptDataAvil. A
 * second tap on the same map point must then reach canvas state 8 with restaurant ID 3.
 */
package com.garlevel.resorttycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.view.Map;
import com.garlevel.util.GlobalStorage;

import org.robolectric.shadows.ShadowAlertDialog;

import org.junit.Test;

/** The fourth resort asks to download its data, shows the progress on the map, then opens. */
public class DownloadResortTest extends GameTest
{
	@Test
	public void downloadThenOpen() throws Exception
	{
		Device.toMap();
		// Marking the tutorial help as shown and help step 0 as seen, then setting state 7 again,
		// stops the first help from holding the map on the first resort.
		CustomerGenerateion.isTutorialHelpShown = true;
		TutorialHelp.setIsHelpShown(0);
		ResortTycoonCanvas.getInstance().setCanvasState(7);
		Device.frames(5);
		Device.tap(1071, 493);
		Device.run(3000);
		Device.frames(2);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Device.idle();
		Device.activity.onRequestPermissionsResult(90, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, new int[] { PackageManager.PERMISSION_GRANTED });
		// Each poll runs one frame and 50 ms, at most 100 times, so the download gets about 5
		// seconds of run time before the assertion below.
		for (int i = 0; i < 100 && !Map.getInstance().isEgyptDataAvilable(); i++)
		{
			Device.frames(1);
			Device.run(50);
		}
		assertTrue(Map.getInstance().isEgyptDataAvilable());
		assertEquals(Boolean.TRUE, GlobalStorage.getInstance().getValue("egyptDataAvil"));
		Device.frames(10);
		Device.tap(1071, 493);
		assertTrue(Device.framesUntil(8, 300));
		assertEquals(3, ResortTycoonCanvas.getRestaurantID());
	}
}
