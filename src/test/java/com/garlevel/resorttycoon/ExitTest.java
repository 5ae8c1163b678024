/*
 * Opens the exit alert twice: once with the main menu's control at 1102,710 and once with the back
 * key. The negative button must leave the game on canvas state 5, the main menu. The positive
 * button must finish the activity and kill the process, which ShadowProcess records.
 */
package com.garlevel.resorttycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

import org.junit.Test;

/** Exit asks first; No returns to the menu, Yes ends the game. */
public class ExitTest extends GameTest
{
	@Test
	public void exitAsksNoReturnsYesEnds()
	{
		Device.toMainMenu();
		Device.frames(5);
		Device.tap(1102, 710);
		Device.frames(2);
		// The cast to AlertDialog gives access to the dialog's buttons by their DialogInterface
		// constants.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Device.idle();
		assertEquals(5, ResortTycoonCanvas.getCanvasState());

		Device.back();
		Device.frames(2);
		dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Device.idle();
		assertTrue(Device.activity.isFinishing());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}
}
