package com.garlevel.animlib.basicelements;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ImagePack;
import com.garlevel.util.Util;

/**
 * A shape of a time frame, placed relative to the point the animation is drawn at.
 */
public abstract class APShapeElement {
	protected int x;
	protected int y;

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	/**
	 * Scales the shape by a relative percent.
	 */
	public void port(int perX, int perY) {
		x = Util.getScaleValue(x, perX);
		y = Util.getScaleValue(y, perY);
	}

	public abstract void paint(Canvas canvas, int x, int y, ImagePack imagePack, Paint paint);
}
