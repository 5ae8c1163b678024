package com.garlevel.resorttycoon;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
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

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's part for the start and the tests: a 1280x800 drawing surface for DrawView, the
 * activity's lifecycle, touches and the back key. Tests use it with
 * {@code @Config(qualifiers = Device.SCREEN, shadows = Device.PlaySurfaceView.class)} and draw
 * frames themselves, so that a frame is the game's paint and update, as GameThread runs them.
 */
public class Device
{
	public static final String SCREEN = "w1280dp-h800dp-land-mdpi";
	static final int WIDTH = 1280, HEIGHT = 800;

	public static ActivityController<ResortTycoonActivity> controller;
	public static ResortTycoonActivity activity;
	public static DrawView view;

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

	/** Creates the activity as a launch does; the game's DrawView is found in its window. */
	public static ResortTycoonActivity launch()
	{
		// A device plays any sound file it is given; a day long, so that no playback event (the
		// shadow's queue is not safe for the game's threads) repeats while the game runs.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(24 * 3600 * 1000, 0));
		controller = Robolectric.buildActivity(ResortTycoonActivity.class);
		controller.create().start().resume().visible().windowFocusChanged(true);
		activity = controller.get();
		view = findDrawView(activity.getWindow().getDecorView());
		return activity;
	}

	/** The first launch's way to the main menu: English, then the daily reward claimed once the server time is in. */
	public static void toMainMenu()
	{
		launch();
		framesUntil(1, 400);
		tap(293, 157);
		run(3000);
		framesUntil(3, 60);
		tap(145, 490);
		framesUntil(5, 60);
	}

	/** From the main menu to the map as a new player: New Career, then John. */
	public static void toMap()
	{
		toMainMenu();
		tap(640, 417);
		frames(2);
		tap(400, 300);
		frames(2);
	}

	/** Tells DrawView that its surface exists, so its ThreadStarter starts the game's own loop. */
	public static void surfaceCreated()
	{
		for (SurfaceHolder.Callback c : new ArrayList<SurfaceHolder.Callback>(Screen.INSTANCE.callbacks))
		{
			c.surfaceCreated(Screen.INSTANCE);
			c.surfaceChanged(Screen.INSTANCE, 0, WIDTH, HEIGHT);
		}
	}

	/** Draws n frames on this thread (paint, then update, as GameThread does), running what is posted. */
	public static void frames(int n)
	{
		for (int i = 0; i < n; i++)
		{
			Canvas c = Screen.INSTANCE.lockCanvas();
			view.getCanvas().paint(c);
			view.getCanvas().update();
			Screen.INSTANCE.unlockCanvasAndPost(c);
			idle();
		}
	}

	/** Draws frames until the canvas is in the given state; false if it never gets there. */
	public static boolean framesUntil(int canvasState, int maxFrames)
	{
		for (int i = 0; i < maxFrames; i++)
		{
			if (ResortTycoonCanvas.getCanvasState() == canvasState)
				return true;
			frames(1);
		}
		return ResortTycoonCanvas.getCanvasState() == canvasState;
	}

	public static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets background work (server requests, timers) run for ms while the main looper runs. */
	public static void run(long ms)
	{
		long end = System.currentTimeMillis() + ms;
		do
		{
			// Robolectric's clock moves only when told: it follows the real time that passed.
			long t = System.currentTimeMillis();
			try
			{
				Thread.sleep(10);
			}
			catch (InterruptedException e)
			{
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(System.currentTimeMillis() - t));
		}
		while (System.currentTimeMillis() < end);
	}

	public static void touch(int action, int x, int y)
	{
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(e);
		e.recycle();
		idle();
	}

	public static void tap(int x, int y)
	{
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** A finger moved from one point to another in five steps, 40 ms apart. */
	public static void drag(int x1, int y1, int x2, int y2)
	{
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int s = 1; s <= 5; s++)
		{
			run(40);
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * s / 5, y1 + (y2 - y1) * s / 5);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	public static void back()
	{
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle();
	}

	public static void shot(String name) throws Exception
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

	/** The colour of a pixel of the last frame shown. */
	public static int pixel(int x, int y)
	{
		synchronized (Screen.INSTANCE.shown)
		{
			return Screen.INSTANCE.shown.getPixel(x, y);
		}
	}

	/** The showing alert whose message starts with the given text, or null. */
	public static AlertDialog alert(String start)
	{
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d instanceof AlertDialog && d.isShowing() && String.valueOf(shadowOf((AlertDialog) d).getMessage()).startsWith(start))
				return (AlertDialog) d;
		return null;
	}

	/** Closes the shown dialog with this title; false if there is none. */
	public static boolean dismissed(String title)
	{
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d.isShowing() && d instanceof AlertDialog && title.equals(shadowOf((AlertDialog) d).getTitle().toString()))
			{
				d.dismiss();
				return true;
			}
		return false;
	}

	static DrawView findDrawView(View v)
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
