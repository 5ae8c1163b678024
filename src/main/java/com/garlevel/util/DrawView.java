/*
 * Shows a GameCanvas on a SurfaceView and forwards touch down, up and move events to it. It starts
 * and stops a GameThread built with this view's holder. ThreadStarter starts the thread after a
 * 150 ms Timer delay and retries every 150 ms until the surface exists, no thread is running and
 * the activity is in the foreground; threadStop and surfaceDestroyed halt these retries. _thread
 * and starter are static, so every DrawView shares them, and each constructor replaces starter.
 */
package com.garlevel.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.garlevel.resorttycoon.ResortTycoonCanvas;

import java.util.Timer;
import java.util.TimerTask;

public class DrawView extends SurfaceView implements SurfaceHolder.Callback {
	private static volatile GameThread _thread;
	private static ThreadStarter starter;
	GameCanvas canvas;
	private volatile boolean surfaceCreated = false;

	/**
	 * A non-null gameCanvas must be a GameCanvas or the cast throws; otherwise a new one is
	 * created.
	 */
	public DrawView(Context context, Object gameCanvas) {
		super(context); // Parent Constructor.
		getHolder().addCallback(this); // Get the surface holder and register for callbacks
		getHolder().setFormat(PixelFormat.RGBA_8888);

		if (gameCanvas != null)
			canvas = (GameCanvas) gameCanvas;
		else {
			canvas = GameCanvas.getNewInstance(context); // Instantiate Canvas
			canvas.setParent(DrawView.this);
		}

		canvas.setParent(this);

		// A canvas state of -1 is moved to 0 before any thread is started.
		if (ResortTycoonCanvas.getCanvasState() == -1)
			ResortTycoonCanvas.getInstance(context).setCanvasState(0);
		starter = new ThreadStarter();
	}

	protected void customDraw(Canvas g) {

		try {

			if (g != null) {
				canvas.paint(g);
			} else {
				System.out.println(" g is null .................................");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public GameCanvas getCanvas() {
		return canvas;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Display display = ((WindowManager) getContext().getSystemService(
				Context.WINDOW_SERVICE)).getDefaultDisplay();
		setMeasuredDimension(display.getWidth(), display.getHeight());
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean status = true;
		// Any other action returns false, so the event is reported as not handled.
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			canvas.pointerPressed((int) event.getX(), (int) event.getY());
		else if (event.getAction() == MotionEvent.ACTION_UP)
			canvas.pointerReleased((int) event.getX(), (int) event.getY());
		else if (event.getAction() == MotionEvent.ACTION_MOVE)
			canvas.pointerDragged((int) event.getX(), (int) event.getY());
		else
			status = false;
		return status;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		surfaceCreated = true;
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// The thread is stopped before the surface is marked gone, so no retry can start one on a
		// dead surface.
		threadStop();
		surfaceCreated = false;
	}

	public void threadStart() {
		if (starter != null){
			starter.startTheThread();
		}
	}

	public void threadStop() {

		// The halt flag is set first so that retries already scheduled give up instead of starting
		// a new thread.
		if (_thread != null && _thread.checkRunning()) {
			starter.setHaltOperation(true);
			_thread.setRunning(false);
			Log.v("SWAROOP", "Thread Stopped.......");
			_thread = null;
		}
	}

	class ThreadStarter {
		private volatile boolean working = false;
		private volatile boolean haltOperation = false;
		private void internalStart() {

			if (surfaceCreated && !isThreadAlreadyRunning() && GameActivity.getInstance().isInForground()) {
				_thread = new GameThread(getHolder(), DrawView.this);
				_thread.setRunning(true);
				_thread.start();
				working = false;
				Log.v("SWAROOP", "Thread started.......");
			} else {
				Log.v("SWAROOP", "Will try later.......");
				// Each retry uses a fresh one-shot Timer. Once a thread is running, the operation
				// is halted or the activity leaves the foreground, working is cleared so a later
				// startTheThread can try again.
				if (!isThreadAlreadyRunning() && !haltOperation && GameActivity.getInstance().isInForground()) {
					final Timer mTimer = new Timer();
					mTimer.schedule(new TimerTask() {
						@Override
						public void run() {
							mTimer.cancel();
							internalStart();
						}
					}, 150);
				} else {
					working = false;
				}
			}
		}

		private boolean isThreadAlreadyRunning() {
			return _thread != null && _thread.checkRunning();
		}

		private boolean isWorking() {
			return working;
		}

		private void startTheThread() {
			// The working flag blocks duplicate start requests while a start is pending. It is
			// cleared when a start succeeds or gives up.
			if (!isWorking()) {
				haltOperation = false;
				working = true;
				final Timer mTimer = new Timer();
				mTimer.schedule(new TimerTask() {
					@Override
					public void run() {
						mTimer.cancel();
						internalStart();
					}
				}, 150);
			}
		}

		public void setHaltOperation(boolean haltOperation) {
			this.haltOperation = haltOperation;
		}

	}

}
