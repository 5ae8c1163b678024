/*
 * Builds the game activity under Robolectric, then sends two pushes to PushDemoReceiver. With a
 * package of the game center's name installed, a "box" push posts no notification 110. A "text"
 * push then posts notification 110, titled from the "title" extra. Its content intent carries the
 * "taskid" extra under the key "getTaskid".
 */
package com.garlevel.resorttycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.abc.abc.PushDemoReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** A push message reaches onNotificationReceive and posts notification 110, unless it is a "box" one with the game center installed. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest
{
	@Test
	public void pushMessagePostsANotification()
	{
		Application app = RuntimeEnvironment.getApplication();
		Robolectric.buildActivity(ResortTycoonActivity.class).create();
		ShadowNotificationManager notices = shadowOf(app.getSystemService(NotificationManager.class));
		PackageInfo center = new PackageInfo();
		center.packageName = "com.m4399.gamecenter";
		// The installed package is the condition under which a "box" message posts nothing.
		shadowOf(app.getPackageManager()).installPackage(center);
		app.sendBroadcast(push("box"));
		// Idling the main looper delivers the broadcast before the notification is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(notices.getNotification(110));

		app.sendBroadcast(push("text"));
		shadowOf(Looper.getMainLooper()).idle();
		Notification notice = notices.getNotification(110);
		assertEquals("New offer", String.valueOf(notice.extras.getCharSequence(Notification.EXTRA_TITLE)));
		// The intent saved in the notification's PendingIntent is the one a tap would start.
		Intent click = shadowOf(notice.contentIntent).getSavedIntent();
		assertEquals("t1", click.getStringExtra("getTaskid"));
	}

	/**
	 * Builds an explicit intent to the receiver carrying every extra the test relies on; only
	 * messagetype varies.
	 */
	private static Intent push(String type)
	{
		return new Intent(RuntimeEnvironment.getApplication(), PushDemoReceiver.class).putExtra("title", "New offer")
				.putExtra("content", "Come back").putExtra("url", "http://example.org/").putExtra("messagetype", type)
				.putExtra("taskid", "t1").putExtra("messageid", "m1");
	}
}
