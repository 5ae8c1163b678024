package com.garlevel.resorttycoon;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.garlevel.util.DrawView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The start of the game: ResortTycoonActivity on a 1280x800 landscape screen under Robolectric,
 * with the device's part (a drawing surface, touches, keys, the lifecycle) done here. Commands,
 * one a line, come from the file named by -Dplay.commands, else from standard input:
 * wait MS, tap X Y, drag X1 Y1 X2 Y2, back, pause, resume, shot NAME (PNG under target/play/), quit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi", shadows = Play.PlaySurfaceView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play
{
	static final int WIDTH = 1280, HEIGHT = 800;

	/** The surface a device gives the game: every lockCanvas draws on one screen bitmap. */
	public static class Screen implements SurfaceHolder
	{
		static final Screen INSTANCE = new Screen();
		final Bitmap frame = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
		final Bitmap shown = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
		final List<Callback> callbacks = new ArrayList<Callback>();

		public void addCallback(Callback callback) { callbacks.add(callback); }
		public void removeCallback(Callback callback) { callbacks.remove(callback); }
		public boolean isCreating() { return false; }
		public void setType(int type) { }
		public void setFixedSize(int width, int height) { }
		public void setSizeFromLayout() { }
		public void setFormat(int format) { }
		public void setKeepScreenOn(boolean screenOn) { }
		public Canvas lockCanvas() { return new Canvas(frame); }
		public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
		public void unlockCanvasAndPost(Canvas canvas)
		{
			synchronized (shown)
			{
				new Canvas(shown).drawBitmap(frame, 0, 0, null);
			}
		}
		public Rect getSurfaceFrame() { return new Rect(0, 0, WIDTH, HEIGHT); }
		public Surface getSurface() { return null; }
	}

	@Implements(SurfaceView.class)
	public static class PlaySurfaceView extends ShadowSurfaceView
	{
		@Implementation
		@Override
		protected SurfaceHolder getHolder() { return Screen.INSTANCE; }
	}

	@Test
	public void play() throws Exception
	{
		ShadowLog.stream = System.out;
		server.StubServer.start(new File("stubs/server"));
		ActivityController<ResortTycoonActivity> controller = Robolectric.buildActivity(ResortTycoonActivity.class);
		controller.create().start().resume().visible().windowFocusChanged(true);
		ResortTycoonActivity activity = controller.get();
		DrawView view = findDrawView(activity.getWindow().getDecorView());
		for (SurfaceHolder.Callback c : new ArrayList<SurfaceHolder.Callback>(Screen.INSTANCE.callbacks))
		{
			c.surfaceCreated(Screen.INSTANCE);
			c.surfaceChanged(Screen.INSTANCE, 0, WIDTH, HEIGHT);
		}
		String file = System.getProperty("play.commands");
		BufferedReader in = new BufferedReader(new InputStreamReader(file != null ? new FileInputStream(file) : System.in));
		String line;
		while ((line = in.readLine()) != null)
		{
			String[] a = line.trim().split("\\s+");
			System.out.println("> " + line.trim());
			if (a[0].equals("wait"))
				run(Long.parseLong(a[1]));
			else if (a[0].equals("tap"))
			{
				touch(view, MotionEvent.ACTION_DOWN, a[1], a[2]);
				run(60);
				touch(view, MotionEvent.ACTION_UP, a[1], a[2]);
			}
			else if (a[0].equals("drag"))
			{
				touch(view, MotionEvent.ACTION_DOWN, a[1], a[2]);
				for (int i = 1; i <= 5; i++)
				{
					run(40);
					touch(view, MotionEvent.ACTION_MOVE, lerp(a[1], a[3], i), lerp(a[2], a[4], i));
				}
				touch(view, MotionEvent.ACTION_UP, a[3], a[4]);
			}
			else if (a[0].equals("back"))
			{
				activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			}
			else if (a[0].equals("pause"))
				controller.pause().stop();
			else if (a[0].equals("resume"))
				controller.restart().resume();
			else if (a[0].equals("shot"))
				shot(a[1]);
			else if (a[0].equals("quit"))
				break;
			run(20);
		}
		server.StubServer.stop();
	}

	private static String lerp(String from, String to, int step)
	{
		int a = Integer.parseInt(from), b = Integer.parseInt(to);
		return String.valueOf(a + (b - a) * step / 5);
	}

	/** Lets the game thread run while the main looper runs what the game posts to it. */
	private static void run(long ms)
	{
		long end = System.currentTimeMillis() + ms;
		do
		{
			shadowOf(Looper.getMainLooper()).idle();
			SystemClock.sleep(10);
		}
		while (System.currentTimeMillis() < end);
	}

	private static void touch(View view, int action, String x, String y)
	{
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, Float.parseFloat(x), Float.parseFloat(y), 0);
		view.dispatchTouchEvent(e);
		e.recycle();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void shot(String name) throws Exception
	{
		File dir = new File("target/play");
		dir.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png")))
		{
			synchronized (Screen.INSTANCE.shown)
			{
				Screen.INSTANCE.shown.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
		System.out.println("shot target/play/" + name + ".png");
	}

	private static DrawView findDrawView(View v)
	{
		if (v instanceof DrawView)
			return (DrawView) v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
			{
				DrawView d = findDrawView(((ViewGroup) v).getChildAt(i));
				if (d != null)
					return d;
			}
		return null;
	}
}
