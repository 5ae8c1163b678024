package com.garlevel.resorttycoon;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The start of the game: ResortTycoonActivity on a 1280x800 landscape screen under Robolectric,
 * the game's own thread running the game loop on the Device's surface. Commands, one a line, come
 * from the file named by -Dplay.commands, else from standard input: wait MS, tap X Y,
 * drag X1 Y1 X2 Y2, back, pause, resume, shot NAME (PNG under target/play/), dialog [yes|later|no] (prints the
 * alert shown, and presses its button), quit. After each command it prints each activity the game
 * started ("started: " and the intent as a URI: data, action, component, extras), and an alert dialog newly shown ("dialog shown: "). The game's storage is kept in target/play/storage
 * from one start to the next, as on a device; delete it for a first launch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN, shadows = Device.PlaySurfaceView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play
{
	static final File STORAGE = new File("target/play/storage");

	@Test
	public void play() throws Exception
	{
		ShadowLog.stream = System.out;
		server.StubServer.start(new File("stubs/server"));
		// A device's shared storage is mounted, and its user lets the game write there.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
		// A device keeps the game's storage from one start to the next.
		File data = RuntimeEnvironment.getApplication().getDataDir(), sd = Environment.getExternalStorageDirectory();
		File ext = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
		copy(new File(STORAGE, "data"), data);
		copy(new File(STORAGE, "sd"), sd);
		copy(new File(STORAGE, "ext"), ext);
		Device.launch();
		Device.surfaceCreated();
		String file = System.getProperty("play.commands");
		BufferedReader in = new BufferedReader(new InputStreamReader(file != null ? new FileInputStream(file) : System.in));
		String line;
		AlertDialog shown = null;
		while ((line = in.readLine()) != null)
		{
			String[] a = line.trim().split("\\s+");
			System.out.println("> " + line.trim());
			if (a[0].equals("wait"))
				Device.run(Long.parseLong(a[1]));
			else if (a[0].equals("tap"))
			{
				Device.touch(MotionEvent.ACTION_DOWN, i(a[1]), i(a[2]));
				Device.run(60);
				Device.touch(MotionEvent.ACTION_UP, i(a[1]), i(a[2]));
			}
			else if (a[0].equals("drag"))
				Device.drag(i(a[1]), i(a[2]), i(a[3]), i(a[4]));
			else if (a[0].equals("back"))
				Device.back();
			else if (a[0].equals("pause"))
				Device.controller.pause().stop();
			else if (a[0].equals("resume"))
				Device.controller.restart().resume();
			else if (a[0].equals("shot"))
				Device.shot(a[1]);
			else if (a[0].equals("dialog"))
			{
				AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
				System.out.println(d == null || !d.isShowing() ? "no dialog" : "dialog: " + shadowOf(d).getTitle() + " | " + shadowOf(d).getMessage());
				if (d != null && d.isShowing() && a.length > 1)
					d.getButton(a[1].equals("yes") ? DialogInterface.BUTTON_POSITIVE : a[1].equals("later") ? DialogInterface.BUTTON_NEUTRAL : DialogInterface.BUTTON_NEGATIVE).performClick();
			}
			else if (a[0].equals("quit"))
				break;
			Device.run(20);
			// The host's part: each activity the game started, as a device would open it.
			for (Intent it; (it = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
				System.out.println("started: " + (it.getAction() != null ? it.getAction() + " " : "") + Uri.decode(it.toUri(0)));
			// An alert dialog is drawn by the host, not in the game's frame: each one newly shown is printed.
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			if (d != null && d != shown && d.isShowing())
				System.out.println("dialog shown: " + shadowOf(shown = d).getTitle() + " | " + shadowOf(d).getMessage());
		}
		server.StubServer.stop();
		copy(data, new File(STORAGE, "data"));
		copy(sd, new File(STORAGE, "sd"));
		copy(ext, new File(STORAGE, "ext"));
	}

	private static void copy(File from, File to) throws Exception
	{
		if (from.isDirectory())
		{
			to.mkdirs();
			for (File f : from.listFiles())
				copy(f, new File(to, f.getName()));
		}
		else if (from.isFile())
			Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
	}

	private static int i(String s)
	{
		return Integer.parseInt(s);
	}
}
