/*
 * Starts the stub server and launches the game. It then runs frames, advancing the main looper 100
 * ms after each, until an alarm aimed at TimerRewardsEngine is scheduled. That alarm's intent is
 * broadcast twice: with the bonus level flag off, notification 1000 must not appear; with it on,
 * the notification's text is checked.
 */
package com.garlevel.timerrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.garlevel.resorttycoon.Device;
import com.garlevel.resorttycoon.ResortTycoonActivity;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

/** The bonus countdown's alarm posts its notice, once the bonus level has been introduced. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN, shadows = Device.PlaySurfaceView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TimerRewardsEngineTest {

	@After
	public void stop() {
		server.StubServer.stop();
	}

	@Test
	public void countdownAlarmPostsTheRewardNotice() throws Exception {
		server.StubServer.start(new File("stubs/server"));
		Application app = RuntimeEnvironment.getApplication();
		Device.launch();
		ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
		Intent alarm = null;
		// At most 300 tries. The assignment inside the condition ends the loop as soon as alarm
		// finds an intent, and leaves it null if none came.
		for (int i = 0; i < 300 && (alarm = alarm(alarms)) == null; i++) {
			Device.frames(1);
			// Advancing the main looper's clock lets delayed messages posted by the game run
			// between frames.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		ShadowNotificationManager notices = shadowOf(app.getSystemService(NotificationManager.class));
		ResortTycoonActivity.setIsbonusLevelIntroduced(false);
		app.sendBroadcast(alarm);
		// Runs the main looper's queued work so the broadcast is handled before the notification
		// is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(notices.getNotification(1000));
		ResortTycoonActivity.setIsbonusLevelIntroduced(true);
		app.sendBroadcast(alarm);
		shadowOf(Looper.getMainLooper()).idle();
		Notification notice = notices.getNotification(1000);
		assertEquals("Your Gems are waiting for you!", String.valueOf(notice.extras.getCharSequence(Notification.EXTRA_TEXT)));
	}

	private static Intent alarm(ShadowAlarmManager alarms) {
		for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) {
			// getSavedIntent gives the intent the PendingIntent was made from, so its target
			// component can be matched.
			Intent intent = shadowOf(a.operation).getSavedIntent();
			if (intent != null && intent.getComponent().getClassName().equals(TimerRewardsEngine.class.getName()))
				return intent;
		}
		return null;
	}
}
