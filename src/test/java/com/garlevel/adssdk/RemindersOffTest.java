/*
 * Stores reminders as off before launching the game, then checks that no alarm targets
 * RemindersAlerts.
 */
package com.garlevel.adssdk;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.os.Looper;

import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.util.GlobalStorage;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RemindersOffTest {

	/** Reminders that the stored setting turned off get no alarm at the next launch. */
	@Test
	public void launchSetsNoAlarmWhenRemindersAreOff() {
		Application app = RuntimeEnvironment.getApplication();
		// The store has to be open before launch so the launch can read the setting.
		GlobalStorage.getInstance().init(app, true);
		// The setting is the string "false", not a boolean.
		GlobalStorage.getInstance().addValue(AppOnAdActivity.ALARM, "false");
		Robolectric.buildActivity(ResortTycoonActivity.class).create();
		// Waiting 50 ms covers the delay after which the launch would set the alarm.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		assertNull(RemindersAlertsTest.alarm(shadowOf(app.getSystemService(AlarmManager.class)), RemindersAlerts.class));
	}
}
