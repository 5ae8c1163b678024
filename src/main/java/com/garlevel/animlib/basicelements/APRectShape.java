package com.garlevel.animlib.basicelements;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ImagePack;
import com.garlevel.util.Util;

/**
 * A rectangle that marks an area (a hit box or an anchor); it is not drawn.
 */
public class APRectShape extends APShapeElement {
	private double width;
	private double height;

	public APRectShape(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public double getWidth() {
		return width;
	}

	public double getHeight() {
		return height;
	}

	public void port(int perX, int perY) {
		super.port(perX, perY);
		width = Util.getScaleValue((int) width, perX);
		height = Util.getScaleValue((int) height, perY);
	}

	public void paint(Canvas canvas, int x, int y, ImagePack imagePack, Paint paint) {
	}
}
