/*
 * Plays a short star pop. init places it and resets it, each update advances one step through five
 * scale percentages, and paint draws the effect image at the current scale until the steps run
 * out.
 */
package com.garlevel.resorttycoon.view.effect;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.resorttycoon.Constants;

public class BlinkingStar {

	private int starX;
	private int starY;
	private boolean isOver = false;
	private int[] resizePercenta = new int[] { 50, 100, 200, 250, 300 };
	private int updateFrame = 0;

	public int getX() {
		return starX;
	}

	public int getY() {
		return starY;
	}

	public void init(int x, int y) {
		starX = x;
		starY = y;
		isOver = false;
		updateFrame = 0;
	}

	public boolean isAnimOver() {
		return isOver;
	}

	public void paint(Canvas g, Paint paint) {
		if (!isOver) {
			GraphicsUtil.paintRescaleIamge(g, Constants.EFFECT1_IMG.getImage(),
					starX, starY, 272,
					resizePercenta[updateFrame], paint);
		}
	}

	public void update() {
		if (!isOver) {
			updateFrame++;
			// After the fifth update isOver is set, so paint never reads past the array.
			if (updateFrame >= resizePercenta.length) {
				isOver = true;
			}
		}
	}

}
