package com.garlevel.effectengine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Vector;

/**
 * A sprite effect: time frames of images, played one time frame per paint call.
 */
public class Effect {
	private Vector images;
	private Vector frames;
	private int timeFrameId;
	private boolean effectOver;

	Effect(Vector images, Vector frames) {
		this.images = images;
		this.frames = frames;
	}

	Effect copy() {
		return new Effect(images, frames);
	}

	public int getTimeFrameId() {
		return timeFrameId;
	}

	public boolean isEffectOver() {
		return effectOver;
	}

	public void reset() {
		timeFrameId = 0;
		effectOver = false;
	}

	public void paint(Canvas canvas, int x, int y, boolean loop, Paint paint) {
		paint(canvas, x, y, loop, 0, 100, 0, 0, paint);
	}

	/**
	 * Draws the current time frame centred at (x, y), turned by angle degrees and sized to scale
	 * percent, then steps on. An effect that does not loop is over after its last time frame and
	 * then draws nothing. a and b are 0 at every caller and not used.
	 */
	public void paint(Canvas canvas, int x, int y, boolean loop, int angle, int scale, int a, int b, Paint paint) {
		if (effectOver) {
			return;
		}
		canvas.save();
		canvas.rotate(angle, x, y);
		canvas.scale(scale / 100f, scale / 100f, x, y);
		int[] sprites = (int[]) frames.elementAt(timeFrameId);
		for (int i = 0; i + 2 < sprites.length; i += 3) {
			Bitmap image = (Bitmap) images.elementAt(sprites[i]);
			if (image != null) {
				canvas.drawBitmap(image, x + sprites[i + 1] - (image.getWidth() >> 1), y + sprites[i + 2] - (image.getHeight() >> 1), paint);
			}
		}
		canvas.restore();
		if (timeFrameId < frames.size() - 1) {
			timeFrameId++;
		} else if (loop) {
			timeFrameId = 0;
		} else {
			effectOver = true;
		}
	}

	/**
	 * Gives {x, y, width, height} of sprite spriteId in time frame timeFrameId, relative to the
	 * effect's centre and scaled by the relative percent. c is not used.
	 */
	public void getCollisionRect(int timeFrameId, int spriteId, int c, int[] rect, int percent) {
		int[] sprites = (int[]) frames.elementAt(timeFrameId);
		Bitmap image = (Bitmap) images.elementAt(sprites[spriteId * 3]);
		rect[2] = Util.scale(image.getWidth(), percent);
		rect[3] = Util.scale(image.getHeight(), percent);
		rect[0] = Util.scale(sprites[spriteId * 3 + 1], percent) - (rect[2] >> 1);
		rect[1] = Util.scale(sprites[spriteId * 3 + 2], percent) - (rect[3] >> 1);
	}
}
