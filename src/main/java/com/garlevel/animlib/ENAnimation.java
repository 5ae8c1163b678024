package com.garlevel.animlib;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.basicelements.APShapeElement;

import java.util.Vector;

/**
 * One clip: layers of time frames, played one time frame per render call. Clones share the
 * layers and keep their own playback position.
 */
public class ENAnimation {
	private Vector layers = new Vector();
	private int currentTimeFrame;
	private boolean animOver;

	public Vector getLayers() {
		return layers;
	}

	public ENAnimation clone() {
		ENAnimation anim = new ENAnimation();
		anim.layers = layers;
		return anim;
	}

	public int getMaxTimeFrame() {
		int max = 0;
		for (int i = 0; i < layers.size(); i++) {
			max = Math.max(max, ((ENLayer) layers.elementAt(i)).getTimeFrames().size());
		}
		return max;
	}

	public int getCurrentTimeFrame() {
		return currentTimeFrame;
	}

	public boolean isAnimOver() {
		return animOver;
	}

	public void reset() {
		currentTimeFrame = 0;
		animOver = false;
	}

	/**
	 * Draws the current time frame at (x, y), mirrored when flip is 1, and steps on. At the last
	 * time frame a looping clip starts again; otherwise it stays there and is over.
	 */
	public void render(Canvas canvas, int x, int y, ENAnimationGroup group, Paint paint, boolean loop, int flip, int z) {
		paintATimeFrame(canvas, x, y, group, paint, currentTimeFrame, flip, z);
		if (currentTimeFrame < getMaxTimeFrame() - 1) {
			currentTimeFrame++;
		} else if (loop) {
			currentTimeFrame = 0;
		} else {
			animOver = true;
		}
	}

	public void paintATimeFrame(Canvas canvas, int x, int y, ENAnimationGroup group, Paint paint, int timeFrame, int flip, int z) {
		if (group.getImagePack() == null) {
			return;
		}
		canvas.save();
		if (flip == 1) {
			canvas.scale(-1, 1, x, y);
		}
		for (int l = 0; l < layers.size(); l++) {
			ENLayer layer = (ENLayer) layers.elementAt(l);
			if (layer.getTimeFrames().size() == 0) {
				continue;
			}
			Vector shapes = layer.getCurrentTimeFrame(timeFrame).getShapes();
			for (int s = 0; s < shapes.size(); s++) {
				((APShapeElement) shapes.elementAt(s)).paint(canvas, x, y, group.getImagePack(), paint);
			}
		}
		canvas.restore();
	}
}
