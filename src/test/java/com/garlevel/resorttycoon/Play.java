package com.garlevel.resorttycoon;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

/**
 * The start of the game: ResortTycoonActivity on a 1280x800 landscape screen under Robolectric,
 * the game's own thread running the game loop on the Device's surface. Commands, one a line, come
 * from the file named by -Dplay.commands, else from standard input: wait MS, tap X Y,
 * drag X1 Y1 X2 Y2, back, pause, resume, shot NAME (PNG under target/play/), quit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN, shadows = Device.PlaySurfaceView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play
{
	@Test
	public void play() throws Exception
	{
		ShadowLog.stream = System.out;
		server.StubServer.start(new File("stubs/server"));
		Device.launch();
		Device.surfaceCreated();
		String file = System.getProperty("play.commands");
		BufferedReader in = new BufferedReader(new InputStreamReader(file != null ? new FileInputStream(file) : System.in));
		String line;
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
			{
				Device.touch(MotionEvent.ACTION_DOWN, i(a[1]), i(a[2]));
				for (int s = 1; s <= 5; s++)
				{
					Device.run(40);
					Device.touch(MotionEvent.ACTION_MOVE, i(a[1]) + (i(a[3]) - i(a[1])) * s / 5, i(a[2]) + (i(a[4]) - i(a[2])) * s / 5);
				}
				Device.touch(MotionEvent.ACTION_UP, i(a[3]), i(a[4]));
			}
			else if (a[0].equals("back"))
				Device.back();
			else if (a[0].equals("pause"))
				Device.controller.pause().stop();
			else if (a[0].equals("resume"))
				Device.controller.restart().resume();
			else if (a[0].equals("shot"))
				Device.shot(a[1]);
			else if (a[0].equals("quit"))
				break;
			Device.run(20);
		}
		server.StubServer.stop();
	}

	private static int i(String s)
	{
		return Integer.parseInt(s);
	}
}
