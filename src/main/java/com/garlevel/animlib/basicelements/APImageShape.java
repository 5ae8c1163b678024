package com.garlevel.animlib.basicelements;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ImagePack;

/**
 * An image module of the ImagePack, drawn with its top left corner at the shape's position.
 */
public class APImageShape extends APShapeElement {
	private int module;

	public APImageShape(int module, int x, int y) {
		this.module = module;
		this.x = x;
		this.y = y;
	}

	public void paint(Canvas canvas, int x, int y, ImagePack imagePack, Paint paint) {
		Bitmap image = imagePack.getModule(module);
		if (image != null) {
			canvas.drawBitmap(image, x + this.x, y + this.y, paint);
		}
	}
}
