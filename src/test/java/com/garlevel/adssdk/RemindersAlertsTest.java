/*
 * Launches the game against the stub server and walks the reminder alarm chain, firing each
 * scheduled RemindersAlerts intent by hand.
 */
package com.garlevel.adssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.garlevel.resorttycoon.ResortTycoonActivity;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class RemindersAlertsTest {

	@After
	public void stop() {
		server.StubServer.stop();
	}

	/** The alarm set at launch, then each reminder broadcast posts its notice and sets the next stage. */
	@Test
	public void reminderChainPostsAndMovesOn() throws Exception {
		server.StubServer.start(new File("stubs/server"));
		Application app = RuntimeEnvironment.getApplication();
		Robolectric.buildActivity(ResortTycoonActivity.class).create();
		// The launch sets the alarm 50 ms on, after it has read the stored setting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
		NotificationManager manager = app.getSystemService(NotificationManager.class);
		ShadowNotificationManager notices = shadowOf(manager);
		// Stages expected on successive alarms; the third stage keeps setting another third-stage
		// alarm, so it appears twice.
		for (String stage : new String[] { "1st", "2nd", "3rd", "3rd" }) {
			Intent alarm = alarm(alarms, RemindersAlerts.class);
			assertEquals(stage, alarm.getStringExtra("reminderdata"));
			// Clearing the notices first makes a posted notice proof that this broadcast was
			// handled.
			manager.cancelAll();
			// The wait loop below idles the main looper in 10 ms steps, at most 500 times. It runs
			// until the notice appears and, before the third stage, until the next alarm carries a
			// different stage.
			app.sendBroadcast(alarm);
			// The receiver posts its notice, then sets the next stage's alarm.
			for (int i = 0; i < 500 && (notices.size() == 0 || (!stage.equals("3rd") && stage.equals(alarm(alarms, RemindersAlerts.class).getStringExtra("reminderdata")))); i++) {
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(10);
			}
			// Fails when the wait ran out without a notice under id 0.
			assertNotNull(notices.getNotification(0));
		}
	}

	/**
	 * Returns the intent of the first scheduled alarm aimed at the given receiver class, or null
	 * when there is none; RemindersOffTest relies on that null.
	 */
	static Intent alarm(ShadowAlarmManager alarms, Class<?> receiver) {
		for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) {
			Intent intent = shadowOf(a.operation).getSavedIntent();
			if (intent != null && intent.getComponent().getClassName().equals(receiver.getName()))
				return intent;
		}
		return null;
	}
}
