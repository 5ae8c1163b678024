package com.garlevel.util;

import android.content.Context;
import android.graphics.Canvas;
import android.view.Display;
import android.view.WindowManager;

import com.garlevel.resorttycoon.ResortTycoonCanvas;

/**
 * The game screen hosted by DrawView and driven by GameThread. It has no thread of its own.
 */
public abstract class GameCanvas {

	protected Context context;
	private DrawView parent;

	/**
	 * Image loading needs Resources set up first, so it is done as the screen is made.
	 */
	protected GameCanvas(Context context) {
		this.context = context;
		Resources.init(context);
	}

	public static GameCanvas getNewInstance(Context context) {
		return ResortTycoonCanvas.getInstance(context);
	}

	public void setParent(DrawView parent) {
		this.parent = parent;
	}

	/**
	 * The host view's size once it is laid out, else the display's (DrawView fills the display).
	 */
	public int getWidth() {
		if (parent != null && parent.getWidth() > 0)
			return parent.getWidth();
		return getDisplay().getWidth();
	}

	public int getHeight() {
		if (parent != null && parent.getHeight() > 0)
			return parent.getHeight();
		return getDisplay().getHeight();
	}

	private Display getDisplay() {
		return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
	}

	public abstract void paint(Canvas canvas);

	public abstract void update();

	public abstract void pointerPressed(int x, int y);

	public abstract void pointerReleased(int x, int y);

	public abstract void pointerDragged(int x, int y);

	public abstract void hideNotify();

	public abstract void showNotify();

	public abstract int getSplashScreenId();

	/**
	 * Stops the game loop; the process is killed right after.
	 */
	public void shutDown() {
		if (parent != null)
			parent.threadStop();
	}
}
