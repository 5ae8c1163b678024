/*
 * Paints a scalable box into a w by h area from the canvas origin, cut into nine cells. All cell
 * borders come from topLeft's size alone, so every other bitmap is stretched into its cell; the
 * centre is painted first and the edges and corners over it.
 */
package com.garlevel.miniframework;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * A box drawn from four corners, four stretched edges and a centre (a bitmap, or the fill
 * colour when that is null).
 */
public class NinePatchPNGBox {
	private final Bitmap topLeft, topCenter, centerLeft, centerMiddle, bottomCenter, centerRight, topRight,
			bottomRight, bottomLeft;
	private final int fillColor;

	public NinePatchPNGBox(Bitmap topLeft, Bitmap topCenter, Bitmap centerLeft, int fillColor, Bitmap centerMiddle,
			Bitmap bottomCenter, Bitmap centerRight, Bitmap topRight, Bitmap bottomRight, Bitmap bottomLeft) {
		this.topLeft = topLeft;
		this.topCenter = topCenter;
		this.centerLeft = centerLeft;
		this.fillColor = fillColor;
		this.centerMiddle = centerMiddle;
		this.bottomCenter = bottomCenter;
		this.centerRight = centerRight;
		this.topRight = topRight;
		this.bottomRight = bottomRight;
		this.bottomLeft = bottomLeft;
	}

	void paint(Canvas g, int w, int h, Paint paint) {
		// Corners are capped at half the box: a 20x20 topLeft in a 100x30 box gives l = 20, t =
		// 15, r = 80, b = 15, so the centre and side cells have no height. Without topLeft only
		// the centre, covering the whole box, has any area.
		int l = topLeft == null ? 0 : Math.min(topLeft.getWidth(), w >> 1);
		int t = topLeft == null ? 0 : Math.min(topLeft.getHeight(), h >> 1);
		int r = w - l, b = h - t;
		if (centerMiddle != null) {
			draw(g, centerMiddle, l, t, r, b, paint);
		} else {
			// The caller's colour is put back afterwards.
			int color = paint.getColor();
			paint.setColor(fillColor);
			g.drawRect(l, t, r, b, paint);
			paint.setColor(color);
		}
		draw(g, topCenter, l, 0, r, t, paint);
		draw(g, bottomCenter, l, b, r, h, paint);
		draw(g, centerLeft, 0, t, l, b, paint);
		draw(g, centerRight, r, t, w, b, paint);
		draw(g, topLeft, 0, 0, l, t, paint);
		draw(g, topRight, r, 0, w, t, paint);
		draw(g, bottomLeft, 0, b, l, h, paint);
		draw(g, bottomRight, r, b, w, h, paint);
	}

	private static void draw(Canvas g, Bitmap bmp, int l, int t, int r, int b, Paint paint) {
		if (bmp != null && r > l && b > t) {
			g.drawBitmap(bmp, null, new Rect(l, t, r, b), paint);
		}
	}
}
